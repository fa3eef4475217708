package sellatix.cms.model;

// The ringlet0 is WEST and ringlet1 is EAST 
// in the UI.
//
public interface IRprTopoPeers 
{   
    /**
     * Ringlet 0 and 1 match RINGLET_WEST and RINGLET_EAST in IRprConstants.
     */
    public IRprTopoPeer [] getRinglet0Peers();
    public IRprTopoPeer [] getRinglet1Peers();
}
