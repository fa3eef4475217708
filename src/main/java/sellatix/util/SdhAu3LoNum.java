package sellatix.util;

import java.util.ArrayList;
import java.util.List;

/**
    Implements a number which fully identifies an AU3 LO element within an STM1(e) signal.
    Circuit types: 2 is a VC11 circuit and 3 is a VC12 circuit.
  */
public class SdhAu3LoNum extends AbstractLoNum {

    // Attributes
    /** 
        An integer between 1...7.
    */
    private int tug2 = 0;
    /**
       An integer between 1..4.
    */
    private int vc11 = 0;
    /**
       An integer between 1..3.
    */
    private int vc12 = 0;

    // Constructors

    /** 
        Creates a Sdh LO number.
    */
    public SdhAu3LoNum(int tug2, int vc11OrVc12, int type) {
	// The superclass sets the type first, and validate reads it through isValid. Any type other
	// than 2 or 3 leaves both positions at 0, so the constructor throws IllegalStateException.
	super(type);
        int vc11Num = 0;
	    int vc12Num = 0;

	    // type 2 is a VC11 circuit, type 3 a VC12 circuit
	    if(type == 2)
	        vc11Num = vc11OrVc12;
	    else if(type == 3)
	        vc12Num = vc11OrVc12;

	    init(tug2, vc11Num, vc12Num);
    }

    /**
      Initialize the attributes of a SDH LO number; all numbers must be in range,
      otherwise an IllegalStateException will be thrown.
    */
    private void init(int tug2, int vc11, int vc12) {
	    // Fields are assigned before validation so that the prettyString text in the exception
	    // shows the rejected values.
	    this.tug2 = tug2;
	    this.vc11 = vc11;
	    this.vc12 = vc12;

	    validate();
    }

    /**
     * An AU3 always has 7 groups, whatever the circuit type.
     */
    public static int GetGroupNum(int loVal) {
        int maxNumOfGroups = NumOfGroups();
        return GetGroupNum(loVal, maxNumOfGroups);
    }

    public static int GetNumInGroup(int loVal) {
        int maxNumOfGroups = NumOfGroups();
	    return GetNumInGroup(loVal, maxNumOfGroups);
    }

    public int getFramingType() {
        return 2;
    }
    
    /**
      This method compares two SdhLoNum objects, the result is an integer that
      will be:
      <ul>
        <li>0 if the two structures represent the same network element.</li>
        <li>A number lower than 0 if <code>o</code> is a greater structure
        than this one.</li>
        <li>A number greater than 0 if <code>o</code> is a lower structure
        than this one.</li>
      </ul>
    */
    public int compareTo(Object o) {
        int value = super.compareTo(o);
	    if(value == 0) {
	        // Reached only when the superclass comparison ties. The cast then throws
	        // ClassCastException if o is not an SdhAu3LoNum.
	        SdhAu3LoNum l = (SdhAu3LoNum)o;
	        
            // Has to compare all structure elements
            if(tug2 != l.tug2) {
                // The ordering key is tug2, then vc12, then vc11. Validated members are at most 7,
                // so the differences cannot overflow.
                value = tug2 - l.tug2;
	        } else {
                if(vc12 != l.vc12) {
                    value = vc12 - l.vc12;
            } else
                    value = vc11 - l.vc11;
            }
	    }

	    return(value);
    }

    public String prettyString() {
        return "SDH AU3 Number (" + GetTypeString(getType()) + "): tug2=" + tug2
            + ",vc11=" + vc11 + ",vc12=" + vc12;
    }
      
    /**
      Checks if the parameters given define a legal SDH circuit structure.
    */
    public static boolean isValid(int tug2, int vc11, int vc12, int type) {
        // GroupSize is only reached for types 2 and 3, so its exception cannot occur here. Unknown
        // types yield false.
        switch(type) {
            case 2: {
                // Exactly one position member is set: vc12 must stay 0 for VC11 and vc11 for VC12,
                // so each circuit has a single encoding.
                return tug2 > 0 && tug2 <= NumOfGroups()
                        && vc11 > 0 && vc11 <= GroupSize(type)
                        && vc12 == 0;
            }
            case 3: {
                return tug2 > 0 && tug2 <= NumOfGroups()
                        && vc11 == 0
                        && vc12 > 0 && vc12 <= GroupSize(type);
            }
            default: {
                return false;
            }
            }
    }

    /**
      Checks the validity of the structure members set.
    */
    private void validate() {
        if(!isValid(tug2, vc11, vc12, type))
            throw new IllegalStateException("This SDH-AU3 number is invalid "
                + prettyString() + ".");
    }
    
    /**
      Returns the group number of this LO structure.
    */
    public int getGroupNum() {
        // In an AU3 the group number is the tug2 number itself, 1..7.
        return _GetGroupNum(tug2);
    }

    public static int _GetGroupNum(int tug2) {
        return tug2;
    }

    /**
      Return the position of this circuit group inside the TUG3 signal.
    */
    public int getNumInGroup() {
        return _GetNumInGroup(type, vc11, vc12);
    }

    public static int _GetNumInGroup(int type, int vc11, int vc12) {
        switch(type) {
            case 2: {
                return vc11;
            }
            case 3: {
                return vc12;
            }
            default: {
                throw new IllegalStateException("The circuit type is invalid.");
            }
        }
    }

    /**
      Returns the LO value of this number.
    */
    public int getLoVal() {
        return GetLoVal(getGroupNum(), getNumInGroup(), numOfGroups());
    }

    /**
      Returns the number of groups within an AU3 (7).
    */
    public static int NumOfGroups() {
        return 7;
    }

    public static int numOfGroups(int type) {
        // The type is ignored, because VC11 and VC12 both use 7 groups.
        return NumOfGroups();
    }

    /**
      Returns the number of groups within an LO circuit.
    */
    public int numOfGroups() {
        return numOfGroups(type);
    }

    /**
      Returns the size of the TU3 groups within an AU3 (4 for VC11,
      3 for VC12).
    */
    public int groupSize() {
        return GroupSize(type);
    }

    /**
      Static version of the <code>groupSize</code>.
    */
    public static int GroupSize(int type) {
        switch(type) {
            case 2: {
                return 4;
            }
            case 3: {
                return 3;
            }
            default: {
                throw new IllegalStateException("The circuit type is invalid.");
            }
        }
    }

    /**
      Is this a VC11 number?
    */
    public boolean isVc11Num() {
        return type == 2;
    }

    /**
      Is this a VC12 number?
    */
    public boolean isVc12Num() {
        return type == 3;
    }

    /**
      Gets the VC11 number (between 1...4).
    */
    public int getVc11() {
        return vc11;
    }

    /**
      Gets the VC12 number (between 1..3).
    */
    public int getVc12() {
        return vc12;
    }

    /**
      Gets the number of this circuit (kind of abstraction).
    */
    public int getVc11_12() {
        return isVc11Num() ? getVc11() : getVc12();
    }

    /**
      Gets the TUG2 number (between 1..7).
    */
    public int getTug2() {
        return tug2;
    }

    /**
      Creates an AU3 LO number using the corresponding LO value of that
      structure.
      
      @param loVal The LO value of the structure.
      @param type The type of this SDH circuit; this will be VC11 (2) or VC12 (3).
    */
    public static SdhAu3LoNum buildSdhAu3LoNum(int loVal, int type) {

	    // Splits the LO value using 7 groups for either type, then rebuilds through the
	    // constructor, so an out-of-range value throws IllegalStateException.
	    return buildSdhAu3LoNum(GetGroupNum(loVal, numOfGroups(type)),
				GetNumInGroup(loVal, numOfGroups(type)),
				type);
    }

    public static SdhAu3LoNum buildSdhAu3LoNum(int tug2, int groupVc,
        int type) {
	    return new SdhAu3LoNum(tug2, groupVc, type);
    }

    public static List getAllLoNumsByCircuitSize(ILoNum constraint, int circuitSize) {
	    int type = -1;

        // Circuit size 9 selects VC11 (2) and 10 selects VC12 (3). Any other size is rejected
        // before listing.
        switch(circuitSize) {
            // VC11 size
            case 9 :
                type = 2;
                break;
            // VC12 size
            case 10  :
                type = 3;
                break;
            default:
                throw new IllegalArgumentException("The circuit size is invalid.");
                }

        return getAllLoNums(constraint, type);
    }

    /**
      Retrieves a sorted list that contains the LO numbers of this AU3
      structure as SdhAu3LoNum objects.
      
      @param constraint The upper bound of the listing (if null this will list
      all elements).
      @param circuitType The circuit type, allowed values are VC11 (2)
      and VC12 (3).
    */
    public static List getAllLoNums(ILoNum constraint, int circuitType) {
	    // Only framing type 2 numbers may bound the listing. A null constraint skips this check
	    // and lists every element.
	    if(constraint != null && constraint.getFramingType() != 2)
	        throw new IllegalArgumentException("The LO number constraint is invalid.");
	
        List ret = new ArrayList();
        AbstractLoNum loConstraint = (AbstractLoNum)constraint;

        // Asks the constraint for all places within a AU-3 that go upto
        // that constraint. Note that the first element position (1,1)
        // counts as the first element and should be added.
        int tug2 = loConstraint == null ? NumOfGroups() : loConstraint.getGroupNum();
        // With no constraint the bound is the last element: group 7, position 4 for VC11 or 3 for
        // VC12, giving 28 or 21 numbers.
        int vc11Vc12 = loConstraint == null ? (circuitType == 2 ?
            4 : 3) : loConstraint.getNumInGroup();

        // Add every element up to the constraint
        switch(circuitType) {
            case 2:
                // Groups before the bound group are listed in full, and the bound group only up to
                // its position, inclusive, in tug2-then-position order. Example: bound (2,2) for
                // VC12 gives (1,1),(1,2),(1,3),(2,1),(2,2). A bound position beyond GroupSize
                // makes the constructor throw.
                for(int j = 1; j <= tug2; j++)
                    for(int k = 1; k <= (j < tug2 ? GroupSize(2) : vc11Vc12); k++) {
                        ret.add(new SdhAu3LoNum(j, k, 2));
                    }
                break;
            case 3:
		for(int j = 1; j <= tug2; j++)
		    for(int k = 1; k <= (j < tug2 ? GroupSize(3) : vc11Vc12); k++) {
			ret.add(new SdhAu3LoNum(j, k, 3));
		    }
		break;
            default:
                throw new IllegalArgumentException("The circuit type is invalid.");
            }

        return(ret);
    }

    /**
     * The first element of either type is tug2 1, position 1.
     */
    public static ILoNum getFirstLoNum(int circuitType) {
        ILoNum firstAu3LoNum;

	    switch(circuitType) {
		case 2:
		    firstAu3LoNum = (ILoNum)SdhAu3LoNum.buildSdhAu3LoNum(
								 1, 1, 2);
		    break;
		case 3:
		    firstAu3LoNum = (ILoNum)SdhAu3LoNum.buildSdhAu3LoNum(
								 1, 1, 3);
		    break;
		default:
		    throw new IllegalArgumentException("The circuit type is invalid.");
	    }

	    return firstAu3LoNum;
    }
}
