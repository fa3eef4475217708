package sellatix.util;

/**
    A number that fully identifies an AU4 HO high-order element within an STM1(e) 
    signal.
*/
public class SdhAu4HoNum extends AbstractHoNum {
    // Attributes
    /**
       This value is populated with an integer indicating the VC4
       number of this HO associated to this circuit; this must be a positive
       number.
    */
    private int vc4;

    // Constructors
    /**
       Create an SDH HO number using the number of this VC4 as input argument.
    */
    public SdhAu4HoNum(int vc4) {
        this.vc4 = vc4;

        validate();
    }

    // Construction methods
    /**
       Validate the parameters of this VC4 number, if parameters are invalid 
       an IllegalArgumentException is thrown.
    */
    private void validate() {
        // Only a lower bound is enforced; any positive VC4 number is accepted.
        if(vc4 <= 0)
            throw new IllegalArgumentException("The VC4 must be a positive "
                + "number.");
    }

    // Overriden methods of superclass
    /**
       Returns the HO number.
    */
    public int getHoVal() {
	return vc4;
    }    
    
    /**
       Returns the classification type of this number's framing.
    */
    public int getFramingType() {
        return 1;
    }

    /**
       Compares two SDH HO classes, this method returns an integer, if this is
       zero both numbers represent the same category.
    */
    public int compareTo(Object obj) {
	    int val = super.compareTo(obj);
	    if(val == 0) {
	        // Reached only on a superclass tie. The cast throws ClassCastException if obj is not
	        // an SdhAu4HoNum.
	        SdhAu4HoNum l = (SdhAu4HoNum)obj;
	        val = this.vc4 - l.vc4;
	    }

	    return(val);
    }

    /**
       Returns a representation of this class as a <code>String</code>.
    */
    public String prettyString() {
	    return("VC4=" + vc4);
    }

    /**
       Returns the SONET STS equivalent of the SDH number so the VC4 signal
       can go over a SONET network and still be identified correctly.
    */
    public int toSonetSts() {
        return GetSonetSts(vc4);
    }

    /**
     Return the SONET equivalent value of this SDH number (expressed as VC4).
     @param vc4 The value of the VC4 type to convert.
    */
    public static int GetSonetSts(int vc4) {
        return Vc4Num2Sts(vc4);
    }
    
    // Access methods
    /**
     Obtain the value of the VC4 in this class.
    */
    public int getVc4Num() {
        return vc4;
    }

    public short getHoNum() {
        // The narrowing cast keeps the low 16 bits, so the result equals getVc4Num only up to
        // 32767.
        return((short)getVc4Num());
    }    
}
