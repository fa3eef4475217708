package sellatix.util;

/**
 * <code>AbstractHoNum</code> is a simple abstract class that provides some
 * default implementations of the <code>IHoNum</code> interface.
 */
public abstract class AbstractHoNum implements IHoNum {

  // methods
  public AbstractHoNum() {
  }



  /**
   * Takes in an STS number and returns the VC4 number.
   * @param stsNum the STS number
   * @return the VC4 number
   */
  public static int StsNum2Vc4(int stsNum)
  {
    // 0 passes through unchanged. Valid STS numbers are the first of each group of 3: 1, 4, 7, and
    // so on. 7 gives VC4 3. Negatives or other values throw.
    if (stsNum == 0) {
        return 0;
    }
    else if ((stsNum < 0) || (((stsNum - 1) % VC4_SIZE_2_STS_SIZE) != 0)) {
         throw new IllegalArgumentException("The STS number " + stsNum + " is invalid.");
     }
    return ((stsNum - 1) / VC4_SIZE_2_STS_SIZE) +1;
 }

  //This function takes a VC4 number and returns the first STS number
  //that belongs to it
 public static int Vc4Num2Sts(int vc4Num)
 {
   // Inverse of StsNum2Vc4: VC4 3 gives STS 7. 0 maps to 0, negatives throw.
   if (vc4Num == 0) {
       return 0;
   }
   if (vc4Num < 0) {
       throw new IllegalArgumentException("The VC4 number " + vc4Num + " is invalid.");
   }
   return ((vc4Num - 1) * VC4_SIZE_2_STS_SIZE ) + 1;
 }
  /**
   * Returns the HO value of this number.
   */
  public abstract int getHoVal();



  /**
   * Compares this object against the specified object.  The result is true
   * if the framing type and the IDL HO number of both are the same.
   *
   * @param obj the object to compare with.
   * @return  true  if the objects are the same;
   *          false otherwise.
   */
  public boolean equals(Object obj) {
    boolean isEqual = false;
    if (obj instanceof IHoNum) {
        IHoNum that = (IHoNum)obj;
        // Compares getIdlHoNum, which is toSonetSts narrowed to short.
        isEqual = getFramingType() == that.getFramingType() &&
                  getIdlHoNum() == that.getIdlHoNum();
    }
    return isEqual;
  }



  /**
   * Hash code derived from the framing type and the IDL HO number.
   *
   * @return  a hash code value for this object.
   */
  private volatile int hashCode = 0;
  public int hashCode() {
    // 0 marks "not yet computed", so a result of 0 is recomputed on every call. Framing type and
    // STS number must not change after the first call.
    if (hashCode == 0)  {
      int result = 17;
      result = 37 * result + getFramingType();
      result = 37 * result + (int) getIdlHoNum();
      hashCode = result;
    }
    return hashCode;
  }



  /**
   * Compare this object with another object for ordering.  Returns
   * a negative integer, zero, or a positive integer as this object
   * is less than, equal to, or greater than the specified object.
   */
  public int compareTo(Object obj) {
    int order = 0;
    if (obj == null) {
        order = 1;
    }
    else {
        if (obj instanceof IHoNum) {
            // Orders by framing type only. Values with the same framing compare 0 even when equals
            // is false.
            order = compareByType(this, (IHoNum)obj);
        }
        else {
            throw new ClassCastException("The object type " + obj.getClass().getName() + " is not supported for comparisons.");
        }
    }
    return order;
  }



  /**
   * Compare two <code>IHoNum</code> objects by their framing types.
   */
  public static int compareByType(IHoNum o1, IHoNum o2) {
    int order;
    // Null sorts before any non-null value.
    if (o1 == null && o2 == null) {
        order = 0;
    }
    else if (o1 != null && o2 == null) {
        order = 1;
    }
    else if (o1 == null && o2 != null) {
        order = -1;
    }
    else {
        order = o1.getFramingType() - o2.getFramingType();
    }
    return order;
  }



  /**
   * Check whether the two <code>IHoNum</code> objects are of the
   * same framing type.
   */
  public static boolean areSameType(IHoNum o1, IHoNum o2) {
    boolean isTrue = true;
    // Returns true when either argument is null.
    if (o1 != null && o2 != null) {
        isTrue = (AbstractHoNum.compareByType(o1, o2) == 0);
    }
    return isTrue;
  }



  public String toString() {
    return new Integer(getHoVal()).toString();
  }



  public String dumpString() {
    return "HoVal-" + getHoVal() + ":Frame-" + getFramingType();
  }



  /**
   * Convert the VC-4 number to the STS number.
   * @return the STS number.
   */
  public abstract int toSonetSts();


  //This will return the next legal STS number for a framing
  public static int GetNextLegalSts(int framing, int num) {
	// Framing other than 1 just steps by one.
	int nextNum = num + 1;

	if (framing != 1)
		 return nextNum;
	
	// framing 1: move up to the next VC_4 boundary
	int rem = num % VC4_SIZE_2_STS_SIZE; 
	if (rem != 0)  {
	        nextNum += (VC4_SIZE_2_STS_SIZE-rem);
	}
	 
	return nextNum; 

  }
    
  public short getIdlHoNum() {
    return (short)toSonetSts();
  }

  public boolean isSameTimeslot(IHoNum other) {
	 // Throws ClassCastException for an IHoNum that does not extend AbstractHoNum.
	 AbstractHoNum ho = (AbstractHoNum)other;
	 return (toSonetSts() == ho.toSonetSts());
  }

  /**
   * Number of STS slots per VC-4, used by all the conversions above.
   */
  static final int VC4_SIZE_2_STS_SIZE=3;
	
  // data members
  protected static KDebug db = new KDebug("AbstractHoNum");
}
