package sellatix.cms.model;

import java.io.Serializable;

/**Holds alarm status for one node.
        nodeId: {Int} ID of this node
        countCritical: {Int} Count of Critical alarms for this node
        countMajor: {Int} Count of Major alarms for this node
        countMinor: {Int} Count of Minor alarms for this node
        countNotAlarm: {Int} Count of NONE alarms for this node
        countNotReport: {Int} Count of NR alarms for this node
        virtualWire: {Short} virtual wire state of this node
*/

public final class OneNodeStatus implements Serializable
{
        /**nodeId: ID of this node */
        public int nodeId;
        /**countCritical: Count of Critical alarms for this node*/
        public int countCritical;
        /** countMajor: Count of Major alarms for this node*/
        public int countMajor;
        /**countMinor: Count of Minor alarms for this node*/
        public int countMinor;
        /** countNotAlarm: Count of NONE alarms for this node*/
        public int countNotAlarm;
        /** countNotReport: Count of NR alarms for this node*/
        public int countNotReport;
        /**virtualWire: virtual wire state of this node*/
        public short virtualWire;

   /**
    * Stores the arguments as given, with no range check, so counts may be negative. The fields
    * stay public and writable, so any holder of a shared instance sees later changes.
    */
   public OneNodeStatus(int nodeId, int countCritical, int countMajor,
                                        int countMinor, int countNotAlarm,
                                        int countNotReport, short virtualWire)
        {
                this.nodeId = nodeId;
                this.countCritical = countCritical;
                this.countMajor = countMajor;
                this.countMinor = countMinor;
                this.countNotAlarm = countNotAlarm;
                this.countNotReport = countNotReport;
                this.virtualWire = virtualWire;
        }

}
