/*
 * Wraps a packed int slot id whose top two bytes hold two fields, each stored plus one. toString
 * prints only those two as "a/b", so 0x02030000 gives "1/2". Comparison, equality and hashing use
 * the whole int, so ids that differ only in the low bytes print alike yet differ.
 */
package com.cisco.crs.model;

public class SlotId implements Comparable<SlotId> {
    private int slotId;
    
    public SlotId(int sid) {
        slotId = sid;
    }
    
    public int getSlotId() {
        return slotId;
    }
    
    @Override
    public String toString() {
        String slotStr = "";
        int mask = 0xFF000000;
        slotStr = Integer.toString(((slotId & mask)>>>24) - 1);
        slotStr += "/";
        mask = mask >>> 8;
        slotStr += Integer.toString(((slotId & mask)>>>16) - 1);
        return slotStr;
    }


    public int compareTo(SlotId id) {
        if (slotId < id.slotId) { return -1; }
        if (slotId > id.slotId) { return 1; }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof SlotId)) {
          return false;
        }
        SlotId id = (SlotId)obj;
        return  id.slotId == slotId;
   }

    @Override
    public int hashCode() {
        int value = 17;
        value = value + 37 * slotId;
        return value;
    }



}
