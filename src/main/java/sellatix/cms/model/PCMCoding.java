/*
 * Represents the two PCM coding laws as shared instances with an int code and a label, each
 * registered by code in a TreeMap by the static block for lookup and listing.
 */
package sellatix.cms.model;

public class PCMCoding implements IPCMCoding {
    private static java.util.TreeMap pcmCodingMap = new java.util.TreeMap();

    public static PCMCoding MU_LAW_OBJ = new PCMCoding(MU_LAW,"Mu-law");

    public static PCMCoding A_LAW_OBJ = new PCMCoding(A_LAW,"A-law");
    static {
                pcmCodingMap.put(new Integer(MU_LAW), MU_LAW_OBJ);
                pcmCodingMap.put(new Integer(A_LAW), A_LAW_OBJ);
    }
    private int index;
    private String name;

    private PCMCoding(int index, String name){
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName(){
        return name;
    }
    public String toString(){
        return getName();
    }

    public static PCMCoding getPCMCodingObj(int index){
        // Returns null for any code other than MU_LAW and A_LAW.
        return (PCMCoding)pcmCodingMap.get(new Integer(index));
    }

  public static final PCMCoding[] getAllPCMCodings() {
    // Builds a new array on each call, ordered by ascending code.
    return (PCMCoding[]) pcmCodingMap.values().toArray(new PCMCoding[0]);
  }

  public int hashCode() {
    // Hashes by code, which matches equals, since equals also compares only codes.
    return this.index;
  }

  public boolean equals(Object obj) {
    return (this.index == ((PCMCoding)obj).getIndex());
  }
}
