package sellatix.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
    Implements a number which fully identifies an AU4 LO element within an STM1(e) signal.
    Circuit types: 1 is a VC3 circuit, 2 a VC11 circuit and 3 a VC12 circuit.
  */
public class SdhAu4LoNum extends AbstractLoNum {
  public int getFramingType() {
    return 1;
  }

    /**
      This method compares two SdhAu4LoNum objects, the result is an integer that
      will be:
      <ul>
        <li>0 Both LO numbers represent the same circuit.</li>
        <li>Lower than 0 if <code>o</code> is a greater structure than this one.</li>
        <li>Greater than 0 if <code>o</code> is a lower structure than this one.</li>
      </ul>
    */
  public int compareTo(Object o) {
    int x = super.compareTo(o);

    if(x == 0) {
      SdhAu4LoNum l = (SdhAu4LoNum)o;

      if(vc3 != l.vc3) {
	x = vc3 - l.vc3;
      }
      else {
	if(tug2 != l.tug2)
	  x = tug2 - l.tug2;
	else {
	  if(vc12 != l.vc12)
	    x = vc12 - l.vc12;
	  else
	    x = vc11 - l.vc11;
	} // all elements
      } // vc3 structures
    } // no type differences

    return(x);
  }

    /**
      Gets a pretty string representation of this LO structure.
    */
    public String prettyString() {
        return "SDH AU4 Number (" + GetTypeString(getType()) + "): vc3=" + vc3 + ","
	  + "tug2=" + tug2 + ",vc11=" + vc11 + ",vc12=" + vc12;
    }

    /**
      Checks if the parameters given define a legal SDH circuit structure.
    */
    public static boolean isValid(int vc3, int tug2, int vc11, int vc12, int type) {
        switch(type) {
	    case 1: {
	      return vc3 > 0 && vc3 <= 3 
		&& tug2 == 1 && vc11 == 0 
		&& vc12 == 0;
	    }
            case 2: {
                return vc3 > 0 && vc3 <= 3
		  && tug2 > 0 && tug2 <= 7
		  && vc11 > 0 && vc11 <= GroupSize(type)
		  && vc12 == 0;
            }
            case 3: {
                return vc3 > 0 && vc3 <= 3
		  && tug2 > 0 && tug2 <= 7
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
        if(!isValid(vc3, tug2, vc11, vc12, type))
            throw new IllegalArgumentException("This SDH-AU4 number is invalid: "
                + prettyString() + ".");
    }
    // Attributes
    private int vc3 = 0;
    /**
      TUG2 group number, between 1..7.
    */
    private int tug2 = 0;
    /**
       Please note that VC11s can only be between 1..4, inclusive.
    */
    private int vc11 = 0;
    /**
       Please note that VC12s can only be between 1..3, inclusive.
    */
    private int vc12 = 0;

    private int grpNum = 0;

    /**
    Creates a Sdh LO number.

        @param vc3 A number between 1..3.
	@param tug2 A number between 1..7.
	@param vc11OrVc12 A integer between either 1..4 if the type is VC11
	or 1..3 if type is set to VC12.
	@param type Type of the circuit, either VC3 (1), VC11 (2) or
	VC12 (3).
	@throws IllegalArgumentException
    */
    public SdhAu4LoNum(int vc3, int tug2, int vc11OrVc12, int type) {
	    super(type);
	    int vc11Num = 0, vc12Num = 0;

	    this.tug2 = tug2;

	    if(type == 2)
            vc11Num = vc11OrVc12;
	    else if(type == 3)
            vc12Num = vc11OrVc12;

	    init(vc3, tug2, vc11Num, vc12Num);
    }

    /**
    Creates a Sdh LO number giving each of its members.
    */
    public SdhAu4LoNum(int vc3, int tug2, int vc11, int vc12, int type) {
	    super(type);
	    init(vc3, tug2, vc11, vc12);
    }

    /**
      Initialize the attributes of a SDH LO number; all numbers must be
      in range, otherwise an <code>IllegalArgumentException</code> is thrown.

      @param vc3 A number between 1..3.
      @param tug2 TUG2 (between 1..7 for an TUG3 signal) or Vc3 (1 if this
      signal is an VC3 type).
      @param vc11 VC11 value (between 1..4).
      @param vc12 VC12 value (between 1..3).
      @throws IllegalArgumentException
    */
    public void init(int vc3, int tug2, int vc11, int vc12) {
        this.vc3 = vc3;
        this.tug2 = tug2;
        this.vc11 = vc11;
        this.vc12 = vc12;
        this.grpNum = type == 1 ? (vc3 - 1)*7+1 : (vc3 - 1)*7+tug2;

        validate();
    }
    
    public static int GetGroupNumByType(int loVal, int type) {
        return AbstractLoNum.GetGroupNum(loVal, NumOfGroups(type));
    }

    public static int GetNumInGroupByType(int loVal, int type) {
        return AbstractLoNum.GetNumInGroup(loVal, NumOfGroups(type));
    }

    /**
      Gets the group number of this LO structure (a number between 1..21).
    */
    public int getGroupNum() {
      return(grpNum);
    }

    public static int _GetGroupNum(int type, int vc3, int tug2) {
	switch(type) {
	case 1:
	    return (vc3-1)*7+1;
	case 2:
	case 3:
	    return (vc3-1)*7+tug2;
	default:
	    throw new IllegalArgumentException("The circuit type " + type +
					       " is invalid.");
	}
    }

    /**
      Return the position of this circuit group inside the TUG3 signal.
    */
    public int getNumInGroup() {
        return _GetNumInGroup(type, vc11, vc12);
    }

    public static int _GetNumInGroup(int type, int vc11, int vc12) {
        switch(type) {
            case 1: {
                return 1;
            }
            case 2: {
                return vc11;
            }
            case 3: {
                return vc12;
            }
            default: {
                throw new IllegalArgumentException("The circuit type " + type
                    + " is invalid.");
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
     Returns the number of groups for the circuit type given: 15 for VC3
     numbers and 21 for other numbers.
    */
    public static int NumOfGroups(int type) {
        int maxNumOfCircuits = NumOfGroups();

	if(type == 1)
	    maxNumOfCircuits = maxNumOfCircuits+1-7;

	return(maxNumOfCircuits);
    }

    /**
     Indicates the maximum possible number of Virtual Groups; in SDH this
     is basically the number of TUG2 groups within an SDH AU-4 signal
     (21).
    */
    public static int NumOfGroups() {
        return 21;
    }

    public static int numOfGroups(int type) {
        return NumOfGroups(type);
    }

    /**
      Returns the number of groups for the circuit type of this LO number.
    */
    public int numOfGroups() {
        return numOfGroups(type);
    }

    public static int LastTug2Group(int type) {
	return type == 1 ? 1 : AbstractLoNum.LastTug2Group(type);
    }

    /**
       Indicates the last group number of the TUG2 structure of this signal,

       @return Returns an integer between 1..7 for SDH signals (if this is
       not a TUG3 signal).
    */
    public int lastTug2Group() {
	return LastTug2Group(type);
    }

    public int _getTug2OrVtGroupNum() {
	return tug2;
    }

    /**
      Returns the size of the groups (1 for VC3, 4 for VC11, 3 for VC12).
    */
    public int groupSize() {
        return GroupSize(type);
    }

    public int _numOfGroups() {
        return NumOfGroups();
    }

    /**
      Static version of the <code>groupSize</code>.
    */
    public static int GroupSize(int type) {
        switch(type) {
	    case 1: {
                return 1;
            }
            case 2: {
                return 4;
            }
            case 3: {
                return 3;
            }
            default: {
                throw new IllegalArgumentException("The circuit type " + type
                    + " is invalid.");
            }
        }
    }

    public int getGroupIncrementSize() {
      return(type == 1 ? 7 : super.getGroupIncrementSize());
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

    public boolean isVc3Num() {
      return type == 1;
    }
    
    /**
     Obtain the number of the VC3 within the AU4 signal.
     @return An integer between 1..3.
    */
    public int getVc3() {
	return vc3;
    }

    /**
      Gets the TUG2 number (between 1..7) for VC11 and VC12 numbers. For VC3
      numbers this field is 1.
    */
    public int getTug2() {
        return tug2;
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
        if(!isVc11Num() && !isVc12Num()) {
            throw new IllegalStateException("This functionality only applies to VC11 or "
                + "VC12 LO circuits.");
        }

        return isVc11Num() ? getVc11() : getVc12();
    }

    /**
       Obtain the maximum number of VC11s or VC12s supported in a TUG2
       depending on the circuit type of this LO number.

       @return If this is a VC11 circuit it will return 4, 3 for VC12s groups.
    */
    public int getMaxVc11_12NumInTug2() {
        if(!isVc11Num() && !isVc12Num()) {
            throw new IllegalStateException("This functionality only applies "
                + "to VC11 or VC12 LO circuits.");
        }

        return isVc11Num() ? 4 : 3;
    }

    /**
      Creates an AU4 LO number using the corresponding LO value of that
      structure.

        @param loVal The LO value of the structure.
	@param type The type of this SDH circuit; this will be VC3 (1), VC11 (2) or VC12 (3).
    */
    public static SdhAu4LoNum buildSdhAu4LoNum(int loVal, int type) {
        return(buildSdhAu4LoNum(
            GetGroupNum(loVal, numOfGroups(type)), 
            GetNumInGroup(loVal, numOfGroups(type)), 
            type));
    }

    public static SdhAu4LoNum buildSdhAu4LoNum(int groupNum, int groupVc,
        int type) {
        int vc3 = (groupNum-1)/7+1;
        int tug2 = 0;
        int vc11 = 0, vc12 = 0;

        if(type == 2 || type == 3 || type == 1) {
            tug2 = (groupNum - 1) % 7 + 1;
        }

        if(type == 2)
            vc11 = groupVc;
        else if(type == 3)
            vc12 = groupVc;

        if(vc11 == 0)
            vc11 = vc12;

        return(new SdhAu4LoNum(vc3, tug2, vc11, type));
    }

    public static SdhAu4LoNum buildSdhAu4LoNum(int vc3, int tug2, int vc11vc12, int type) {
            return new SdhAu4LoNum(vc3, tug2, vc11vc12, type);
    }

    public static List getAllLoNumsByCircuitSize(ILoNum constraint, int circuitSize, Comparator comparator) {
        int type = -1;

        switch(circuitSize) {
            // VC11 size
            case 9 :
                type = 2;
                break;
            // VC12 size
            case 10  :
                type = 3;
                break;
	    // VC3 size
	    case 11  :
		type = 1;
		break;
            default:
                throw new IllegalArgumentException("The circuit size is invalid.");
            }

        return getAllLoNums(constraint, type, comparator);
    }

    /**
      Retrieves a sorted list that contains the LO numbers of this AU4
      structure as SdhAu4LoNum objects, up to the constraint given.
      
      @param constraint The last element to include (if null this will list
      all elements).
      @param circuitType The circuit type, allowed values are VC3 (1),
      VC11 (2) and VC12 (3).
      @param comparator Compares the elements against the constraint.
    */
    public static List getAllLoNums(ILoNum constraint, int circuitType, Comparator comparator) {
        if(constraint != null && constraint.getFramingType() != 1)
            throw new IllegalArgumentException("The LO number constraint is invalid.");
        int maxCircuitNum = 3;
        List ret = new ArrayList();
        AbstractLoNum loConstraint = (AbstractLoNum)constraint;

	if(circuitType == 1) {
	    for(int i = 1; i <= 3; i++) {
	        SdhAu4LoNum sdhAu4LoNum = new SdhAu4LoNum(i, 1, 0, 1);

		if(loConstraint != null && comparator.compare(sdhAu4LoNum, loConstraint) > 0)
		    break;

		ret.add(new SdhAu4LoNum(i, 1, 0, 1));
	    } // add all placements
	}
	else if(circuitType == 2 || circuitType == 3) {
	    boolean break2 = false;

	    if(circuitType == 2)
	        maxCircuitNum = 4;

	    for(int i = 1; i <= 3 && break2 == false; i++)
	        for(int j = 1; j <= 7 && break2 == false; j++) {
		    for(int circuitNum = 1; circuitNum <= maxCircuitNum && break2 == false; circuitNum++) {
			 SdhAu4LoNum sdhAu4LoNum = new SdhAu4LoNum(i, j, circuitNum, circuitType);

			 break2 = loConstraint != null && comparator.compare(sdhAu4LoNum, loConstraint) > 0;

			 if(!break2) {
			   ret.add(sdhAu4LoNum);
			 }
		    } /* end of for each circuit */
		} /* end of for each element */
        }
	else
	    throw new IllegalArgumentException("The circuit type is invalid.");
        
        return(ret);
    }    

    public static ILoNum getFirstLoNum(int circuitType) {
        ILoNum firstLoNum;

	    switch(circuitType) {
		case 1:
		    firstLoNum = (ILoNum)SdhAu4LoNum.buildSdhAu4LoNum(
								 1, 1, 0, 1);
		    break;
		case 2:
		    firstLoNum = (ILoNum)SdhAu4LoNum.buildSdhAu4LoNum(
								 1, 1, 1, 2);
		    break;
		case 3:
		    firstLoNum = (ILoNum)SdhAu4LoNum.buildSdhAu4LoNum(
								 1, 1, 1, 3);
		    break;
		default:
		    throw new IllegalArgumentException("The circuit type is invalid.");
	    }

	    return firstLoNum;
    }

  public int getNumVc3() {
    return(3);
  }

    public boolean isFirstElementInVc3()
    {
        return (getType() == 1) || (getTug2() == 1) && (getVc11_12() == 1);
    }
    
    public boolean isLastElementInVc3()
    {
        return (getType() == 1) || (getTug2() == 7) && (getVc11_12() == getMaxVc11_12NumInTug2());
    }
}
