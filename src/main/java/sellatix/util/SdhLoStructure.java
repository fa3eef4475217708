package sellatix.util;

import sellatix.cms.model.IModuleModel;

/**
 * Helper class that gives utilities for handling SDH LO structures (containers).
 */
public class SdhLoStructure
{
    /** Number of VC-12 containers in a TUG-2 container. */
    public static final short VC12_NUM_IN_TUG2 = 3;
    /** Number of TUG-2 containers in a VC-3 container. */
    public static final short TUG2_NUM_IN_VC3 = 7;
    /** Number of VC-3 containers in a VC-4 container. */
    public static final short VC3_NUM_IN_VC4 = 3;
    
    /* Each of the following constants indicates the corresponding base
        to be used for each VT indexing member. */
    private static final short BASE1 = VC12_NUM_IN_TUG2+1;
    /**
     * Each base is one more than the largest member below it, so 0 can mark an unused member: vt =
     * vc12 + tug2*4 + vc3*32. Example: vc3=2, tug2=3, vc12=1 gives 1+12+64 = 77.
     */
    private static final short BASE2 = TUG2_NUM_IN_VC3+1;
    private static final short BASE3 = VC3_NUM_IN_VC4+1;
    
    /** The minimum value for an SDH VT (AU-3) signal (this is 32). */
    public static final short MIN_VALID_VT =
        struct2Vt((short)1, (short)0, (short)0);
    /** The maximum value for an SDH VT (AU-3) signal (this is 127). */
    public static final short MAX_VALID_VT =
        struct2Vt((short)VC3_NUM_IN_VC4, TUG2_NUM_IN_VC3, VC12_NUM_IN_TUG2);
    
    /** The minimum value for a VT of an type of SDH VT-3 signal. */
    public static final short MIN_VT_4_VC3_STRUCTURE = MIN_VALID_VT;
    /** The maximum value for a VT of an type of SDH VT-3 signal. */
    public static final short MAX_VT_4_VC3_STRUCTURE =
        struct2Vt((short)VC3_NUM_IN_VC4, (short)0, (short)0);
    
    /** The minimum value for a VT of an type of SDH VT-12 signal. */
    public static final short MIN_VT_4_VC12_STRUCTURE =
        struct2Vt((short)1, (short)1, (short)1);
    /** The maximum value for a VT of an type of SDH VT-12 signal. */
    public static final short MAX_VT_4_VC12_STRUCTURE = MAX_VALID_VT;
    
    private short vc3 = 0;
    private short tug2 = 0;
    private short vc12 = 0;
    
    /**
       Constructs a wrapper object for handling an SDH LO structure.
      
       @param vc3 The number of the VC3->AU3 signal we are in.
       @param tug2 The TUG2 number within the AU or null if this is a VC3
       class.
       @param vc12 The VC12 count within this group or null if this is
       a VC3 class.
    */
    public SdhLoStructure(Integer vc3, Integer tug2, Integer vc12) {
        // A null tug2 or vc12 becomes 0, which marks a VC3 structure. A null vc3 throws
        // NullPointerException on shortValue.
        this(vc3.shortValue(), tug2 == null ? 0 : tug2.shortValue(),
            vc12 == null ? 0: vc12.shortValue());
    }
    
    /**
       Constructs a wrapper object for handling an SDH LO SNC structure.
       The <code>vt</code> code obtained here will be equivalent to the value
       obtained applying <code>struct2Vt</code>.
       
       @param vt The code which represents this structure. Valid values range
       from 32...127.
    */
    public SdhLoStructure(short vt) {
        // Decodes vt and validates through the three-member constructor, so an invalid code throws
        // IllegalArgumentException.
        this(getVc3FromVt(vt), getTug2FromVt(vt), getVc12FromVt(vt));
    }
    
    /**
       Constructs a wrapper object for handling an SDH LO SNC structure.
      
       @param vc3 A number between 1...3
       @param tug2 A number between 0...7 (0 indicates this is a VC3 structure)
       @param vc12 A number between 0...3 (0 indicates this is a VC3 structure) 
    */
    public SdhLoStructure(short vc3, short tug2, short vc12) {
        this.vc3 = vc3;
        this.tug2 = tug2;
        this.vc12 = vc12;
        
        // The fields are assigned before the check so that isValid() and the message use the given
        // values.
        if(!isValid())
            throw new IllegalArgumentException("The following definition is not a "
                + "legal SDH LO structure: VC3="
                + vc3 + ", TUG2=" + tug2 + ", VC12=" + vc12 + ".");
    }

    

    // Static/utility methods


    /**
       Obtain the VC3 component associated to the SDH VT number.
    */
    public static short getVc3FromVt(short vt) {
        // Example: 77/32 = 2. Codes from 128 up decode to vc3 of 4 or more and fail validation.
        return((short)(vt/(BASE1*BASE2)));
    }
    
    /**
       Obtain the TUG2 num component for the VT number indicated. 
       If the vt is a VC3 structure, this method returns 0.
    */
    public static short getTug2FromVt(short vt) {
        // Example: (77%32)/4 = 13/4 = 3.
        return (short)((vt%(BASE1*BASE2))/BASE1);
    }

    /**
       Obtain the VC12 component of the VT number indicated.
       If the vt is a VC3 structure, this method returns 0.
    */
    public static short getVc12FromVt(short vt) {
        // Example: 77%4 = 1.
        return (short)(vt%BASE1);
    }
    
    /**
       Obtain the VT number or virtual tributary (coded) for the values
       given. This method throws an exception if this structure cannot be
       coded.
    */
    public static short struct2Vt(short vc3, short tug2, short vc12) {
        if(!isValid(vc3, tug2, vc12))
            throw new IllegalArgumentException("This is not a valid SDH LO "
                + "structure!");
                
        // The largest valid code, 3*32+7*4+3 = 127, fits in a short.
        return((short)(vc12 + (tug2*BASE1) + (vc3*BASE1*BASE2)));
    }
    
    /**
       For the current attributes obtain the SDH VT number associated.
    */
    public short toVt() {
        return struct2Vt(vc3, tug2, vc12);
    }
    
    /**
       Indicates if the components of an SDH SNC structure results in a
       valid structure.
       
       @param vc3 A number representing the AU-3 signal containing the VC3
       number. This must be a value between 1...3.
       @param tug2 A number between 0...7, this number can only be 0
       if the circuit is a VC3 structure.
       @param vc12 A number between 1..3, this number can only be 0 if the
       circuit is a VC3 circuit.       
    */
    public static boolean isValid(short vc3, short tug2, short vc12) {
        // tug2 0 marks a VC3 structure and then requires vc12 0. Any nonzero tug2 needs vc12 in
        // 1..3.
        if(vc3 < 1 || vc3 > VC3_NUM_IN_VC4) return false;
        
        // Check all the vc12 cases                
        if(tug2 == 0) 
            return vc12 == 0;
        else
            return(tug2 >= 1 && tug2 <= TUG2_NUM_IN_VC3 &&
                vc12 >= 1 && vc12 <= VC12_NUM_IN_TUG2);
    }
    
    /**
       Indicates if the components of this SDH LO structure results in a
       valid structure.
    */
    public boolean isValid() {
        return(isValid(vc3, tug2, vc12));
    }
    
    /**
       This method checks the <code>vt</code> parameter to determine if this
       is a valid SDH SNC (VT class) structure.
      
       @param vt The structure to check, this is a single integer that has the
        following fields: vc3 (int between 1..3) * BASE1 * BASE2, tug2 (int between 0..7)
        * BASE1 and vc12 (0..3), the representation is as follows:
        
        (vc3 * BASE1 * BASE2) + (tug2 * BASE1) + vc12
        
        NOTE: The value of BASE1 and BASE2 are set to 4 and 8 respectively.
        TUG2 can only be 0 if this is a VC3 signal.
    */
    public static boolean isValidVt(short vt) {
        short vc3 = getVc3FromVt(vt);
        short tug2 = getTug2FromVt(vt);
        short vc12 = getVc12FromVt(vt);
        
        return(isValid(vc3, tug2, vc12));
    }
    
    /**
       Indicates if this SDH structure is a VC3  (AU-3) structure. In this case
       tug2=0.
    */
    public static boolean isValidVc3(short vt) {
        return isValidVt(vt) && getTug2FromVt(vt) == 0;
    }

    /**
       Indicates if this SDH structure is a VC12 (AU-3) structure.
    */
    public static boolean isValidVc12(short vt) {
        return(isValidVt(vt) && getTug2FromVt(vt) != 0);
    }


    public String toString() {
        return prettyString('=', ',');
    }

    public String prettyString(char equalSep, char sep) {
        // VC12 structures print their vc3 member under the label tug3.
        if(isVc3Structure())
            return "vc3" + equalSep + vc3;
        else            
            return "tug3" + equalSep + vc3 + sep
                + "tug2" + equalSep + tug2 +
                sep + "vc12" + equalSep +
                vc12;        
    }

    // Access methods

    /**
       This method gets the VC3->AU3 number of this structure.
    */
    public short getVc3() {
        return vc3;                
    }

    /**
       This method gets the TUG-2 number of this structure, note that if
       this is a VC3 structure, the value of this field is 0.
    */
    public short getTug2() {
        return tug2;
    }

    /**
       This method gets the VC12 number of this structure; if this is a
       VC3 structure this number will be 0.
    */
    public short getVc12() {
        return vc12;
    }



    /**
       Indicates if whether this structure is for a VC3 signal.
    */
    public static boolean isVc3Structure(short vt) {
        if(!isValidVt(vt)) throw new IllegalArgumentException("This is not a valid VT.");
        
        short tug2 = getTug2FromVt(vt);        
        return tug2 == 0;
    }

    /**
       Indicates if this is an VC3 structure.
    */
    public boolean isVc3Structure() {    
        return tug2 == 0;
    }
    
    /**
       Indicates if this is a valid VC12 structure represented using its
       virtual tributary (VT) code.
    */
    public static boolean isVc12Structure(short vt) {
        if(!isValidVt(vt)) throw new IllegalArgumentException("This is not a valid VT.");
        
        short tug2 = getTug2FromVt(vt);        
        return tug2 != 0;
    }

    /**
       Indicates if this is a valid VC12 structure.
    */
    public boolean isVc12Structure() {    
        return tug2 != 0;
    }
    
    /**
       Obtain the nearest (closest) valid VC12 structure from
       the position given.
      
       @param vt The virtual tributary number to search from.
       @param direction A character with value '+' or '-' to
       indicate search forward or backward.
    */
    public static short getClosestValidVc12(short vt, char direction) {
        // isValidVt is checked first because isVc12Structure throws on an invalid code.
        if(isValidVt(vt) && isVc12Structure(vt))
            return(vt);
            
        return direction == '+'? getNextValidVc12(vt):
            getPreviousValidVc12(vt);
    }
    
    /**
       Obtain the next valid VC12 structure digit representation from 
       the position <code>lastVt</code>.
    */
    public static short getNextValidVc12(short lastVt) {
        // Codes with tug2 or vc12 of 0 are skipped. Example: after 39 (vc3 1, tug2 1, vc12 3) the
        // next is 41. Throws when lastVt is 127 or above.
        for(short i = (short)(lastVt+1); i <= MAX_VT_4_VC12_STRUCTURE; i++)
            if(isValidVt(i) && isVc12Structure(i))
                return i;
                
        throw new IllegalArgumentException("A valid VC12 cannot be found.");                        
    }
    
    /**
       Obtain the previous VC12 (valid) structure representation for the
       given <code>lastVt</code>.
    */
    public static short getPreviousValidVc12(short lastVt) {
        // Stops at 37, the first VC12 code (vc3 1, tug2 1, vc12 1). Throws when no VC12 code lies
        // below lastVt.
        for(short i = (short)(lastVt -1); i >= MIN_VT_4_VC12_STRUCTURE; i--)
            if(isValidVt(i) && isVc12Structure(i))
                return i;
                
        throw new IllegalArgumentException("A valid VC12 cannot be found.");                        
    }
    
    /**
       Indicate if this is the minimum valid VC12 structure associated within
       a VC3 structure.
    */
    public static boolean isFirstVc12InVc3(short vt) {
        // True for 37, 69 and 101.
        return isValidVt(vt) && getTug2FromVt(vt) == 1
            && getVc12FromVt(vt) == 1;
    }
    
    /**
       Indicate if this is the maximum valid VC12 structure associated
       within a VC3 structure.
    */
    public static boolean isLastVc12InVc3(short vt) {
        // True for 63, 95 and 127.
        return isValidVt(vt) && getTug2FromVt(vt) == TUG2_NUM_IN_VC3
            && getVc12FromVt(vt) == VC12_NUM_IN_TUG2;
    }
    
    /**
       Given a VT number, gets the exact placement in the card the VT is
       defined.
      
       @param model Module model of the card.
       @param slotNum Slot number of the card.
       @param vt The vt number.
       @return The position in the card on VC3 level for VC3 level cards
       or on VC12 level (between 1..21) for VC12 level cards.
    */
    public static int getPortPositionInCard(IModuleModel model,
        int slotNum, int vt) {
        if(TDMTerminology.isSonetEnvironment())
            throw new IllegalStateException("This method should only be used "
                + "in SDH");
            
        // vt is narrowed to short and decoded without validation.
        int vc3 = SdhLoStructure.getVc3FromVt((short)vt);
        int tug2 = SdhLoStructure.getTug2FromVt((short)vt);
        int vc12 = SdhLoStructure.getVc12FromVt((short)vt);
        
        // Equipment types are split by the level their ports sit on. Other types are rejected.
        switch(model.getEqType()) {
            // cards placed on VC3 level
            case 65: 
            case 66 : 
            case 67: {
                return getPortPositionOnVc3Level(slotNum, vc3);
            }
            // cards placed on VC12 level
            case 64: 
            case 83: {
                // The position ignores vc3, so structures that differ only in vc3 share a
                // position.
                return getPortPositionOnVc12Level(tug2, vc12);
            }
            default: {
                throw new IllegalArgumentException("This card does not appear to "
                    + "be supported by SDH nodes.");
            }
        }
    }
    
    /**
       Gets the port position in a card by the VC3->AU3 associated
       with the circuit of this card or slot. This method is supposed
       to be used in SDH environments for VC3 cards/connections.
    */
    public static int getPortPositionOnVc3Level(int slotNum, int vc3) {
        // Three ports per slot: slot 2, vc3 1 gives 3+1 = 4.
        return (slotNum-1)*3+vc3;
    }

    /**
       Gets the port position in a card by the TUG2 and VC12 numbers
       associated with the connection of this card or slot. This method is
       supposed to be used in SDH environments for VC12 cards/connections.
    */
    public static int getPortPositionOnVc12Level(int tug2, int vc12) {
        // Positions run 1..21 with tug2 varying fastest: tug2 3, vc12 2 gives 7+3 = 10.
        return(
            (vc12-1)*TUG2_NUM_IN_VC3+tug2);
    }
}
