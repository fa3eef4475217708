package sellatix.cms.model;

import sellatix.util.KDebug;

/**
 * This class represents an ENMS update for a node.
 */
public class ENMSUpdate {
    private static KDebug
        db = new KDebug("ENMSUpdate");

    /**
     * Update Type: Alarm store flushed
     */
    public static final int
       ALARM_STORE_FLUSHED = 0;

    private int
        nodeId;

    private Integer 
        updateType;

    /**
     * type is stored as given and may be null, and getUpdateType returns it unchanged; compare it
     * with ALARM_STORE_FLUSHED by value.
     */
    public
        ENMSUpdate(int id, Integer type) {
        // Guarded so the log string is only built when debugging is on.
        if (db.on())
            db.println("ENUMSUpdate: " + id + " update: " + type);
        this.nodeId = id;
        this.updateType = type;
    }

    public int
        getNodeId() { 
        return this.nodeId; 
    }

    public Integer
        getUpdateType() {
        return this.updateType;
    }
}
