/*
 * A positive VC3 number used as a high-order identifier; it also yields its STS number and AUG
 * number.
 */
package sellatix.util;

public class SdhAu3HoNum extends AbstractHoNum
{
  private int vc3;
  
  public SdhAu3HoNum(int vc3)
  {
    this.vc3 = vc3;
    // Rejects zero and negatives, so every instance holds vc3 ≥ 1.
    validate();
  }
  
  private void validate()
  {
    if ( this.vc3 <= 0 )
      throw new IllegalArgumentException("The VC3 must be a positive number.");
  }

  public int getVc3Num()
  {
    return this.vc3;
  }

  public int getHoVal()
  {
    return getVc3Num();
  }

  public int getFramingType()
  {
    return 2;
  }
  
  public int compareTo( Object o )
   {
    // Only after the superclass finds no difference is o cast. A vc3 subtraction of two positive
    // ints cannot overflow.
    int compareTo = super.compareTo(o);
    if (compareTo != 0) return compareTo;
    SdhAu3HoNum num = (SdhAu3HoNum) o;
    return this.vc3 - num.vc3;
   }
  
  public String prettyString()
   {
    return "VC3=" + this.vc3;
   }
  
  public int toSonetSts()
   {
    return GetSonetSts(this.vc3);
   }
  
  public static int GetSonetSts(int vc3)
   {
    // VC3 numbering maps directly onto STS numbering
    return vc3;
   }

  public int getVc3()
  {
    return this.vc3;
  }

  public short getHoNum()
  {
    // Narrowed to short, so values above 32767 wrap.
    return (short) getVc3Num();
  }

  /**
   * Example: vc3 5 gives (4/3)+1 = 2.
   */
  public int getAugNum()
   {
    // three VC3s per AUG, both numbered from 1
    return ((this.vc3 - 1) / 3) + 1;
   }
}
