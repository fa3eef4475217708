/*
 * Higher-order SONET number holding one positive STS number, which it reports unchanged as its HO
 * value and SONET STS.
 */
package sellatix.util;

public class SonetHoNum extends AbstractHoNum
{
    private int sts;

    public SonetHoNum(int stsNum) 
    {
        this.sts = stsNum;
        validate();
    }

    private void validate()
    {
        if (sts <= 0)
            throw new IllegalArgumentException(
                "The STS must be a positive number.");
    }

    public int getStsNum()
    {
        return sts;
    }

    public int getHoVal()
    {
        return getStsNum();
    }

    public int toSonetSts()
    {
        return GetSonetSts(sts);
    }

    public static int GetSonetSts(int stsNum)
    {
        return stsNum;
    }

    public int getFramingType()
    {
        return 0;
    }

    /**
     * Falls back to the STS difference only when the parent comparison ties; for example, STS 3
     * against STS 5 gives -2.
     */
    public int compareTo(Object obj)
    {
        int retval = super.compareTo(obj);
        if (retval == 0 && obj instanceof IHoNum)
        {
            SonetHoNum lo = (SonetHoNum) obj;
            retval = this.sts - lo.sts;
        }

        return retval;
    }

    public String prettyString()
    {
        return "STS=" + sts;
    }

    public int toSdhVc4Num()
    {
        // XXX: make this type safe
        return StsNum2Vc4(sts);
    }

    /**
     * The cast keeps the low 16 bits, so an STS above 32767 comes out negative.
     */
    public short getHoNum()
    {
        return (short) getStsNum();
    }
}
