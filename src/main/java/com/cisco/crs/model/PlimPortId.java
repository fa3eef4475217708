/*
 * Converts a port id between a packed int and its "a/b/c/d" text, optionally tagged with a TenGigE
 * or POS type. The int holds one byte per field, with each field stored plus one. Comparison,
 * equality and hashing use only the packed int, so the type never affects them.
 */
package com.cisco.crs.model;

public class PlimPortId implements Comparable<PlimPortId> {
    public enum PlimType {TenGigE, POS, Unknown};
    private int iValue;
    private String sValue;
    private PlimType type = PlimType.Unknown;

    /**
     * Reads the bytes from most to least significant and subtracts one from each, so 0x01020304
     * becomes "0/1/2/3".
     */
    public PlimPortId(int iVal) {
        int mask = 0xFF000000;
        iValue = iVal;
        sValue = Integer.toString(((iValue & mask)>>>24) - 1);
        for (int i=2; i>=0; i--) {
            mask = mask >>> 8;
            sValue += "/" + Integer.toString(((iValue & mask) >>> i*8) - 1);
        }
    }
    
    public PlimPortId(int iVal, PlimType t) {
        this(iVal);
        this.type = t;
    }
    
    /**
     * Strips a leading type name and spaces, then packs the first four slash-separated numbers
     * with list[0] in the top byte; "POS 0/1/2/3" gives type POS and 0x01020304. Fewer than four
     * fields throw, and a value above 254 carries into the next byte.
     */
    public PlimPortId(String sVal) {
        sValue = sVal;
        for (PlimType t : PlimType.values()) {
            if (t != PlimType.Unknown) {
                if (sValue.startsWith(t.toString())) {
                    type = t;
                    sValue = sValue.substring(t.toString().length()).trim();
                    break;
                }
            }
        }
        String[] list = sValue.split("/");
        for (int i=0; i<4; i++) {
            int bi = 3 - i;
            iValue += (Integer.parseInt(list[bi]) + 1)<<(i*8);
        }
    }
    
    public int getPortId() {
        return iValue;
    }
    
    public PlimType getType() {
        return type;
    }
    
    public String getShortString() {
        return sValue;
    }
    
    @Override
    public String toString() {
        if (type == PlimType.Unknown) {
            return sValue;
        } else {
            return type.toString() + " " + sValue;
        }
    }

    public int compareTo(PlimPortId id) {
        if (iValue < id.iValue) { return -1; }
        if (iValue > id.iValue) { return 1; }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof PlimPortId)) {
          return false;
        }
        PlimPortId id = (PlimPortId)obj;
        return  id.iValue == iValue;
   }

    @Override
    public int hashCode() {
        int value = 17;
        value = value + 37 * iValue;
        return value;
    }


}
