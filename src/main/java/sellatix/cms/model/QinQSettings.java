package sellatix.cms.model;

/**
 * Holds settings of QinQ tab in ONS 12xx EtherSwitch card.
 */
public class QinQSettings {
	  // qinqMode equals -1 will be recognized as unknown and will not be provisioned
    private int qinqMode = -1;
    private boolean qinqBPDU = false;
    /**
     * Set only by the constructor; there is no setter, so a settings object keeps its svlan for
     * life.
     */
    private short svlan = 0;
    /**
     * Stays null until setQinQTable is called, so callers of getQinQTable must handle null.
     */
    private IXPL2QinQSvlanTableModel qinqTable = null;

    public QinQSettings(short svlan) {
        this.svlan = svlan;
    }

    public int getQinQMode() {
        return qinqMode;
    }

    public void setQinQMode(int qinqMode) {
        this.qinqMode = qinqMode;
    }

    public boolean getQinQBPDU() {
        return qinqBPDU;
    }

    public void setQinQBPDU(boolean qinqBPDU) {
        this.qinqBPDU = qinqBPDU;
    }

    public IXPL2QinQSvlanTableModel getQinQTable() {
        return qinqTable;
    }

    public void setQinQTable(IXPL2QinQSvlanTableModel qinqTable) {
        this.qinqTable = qinqTable;
    }

    public short getSvlan() {
        return svlan;
    }
}
