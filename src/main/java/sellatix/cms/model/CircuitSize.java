/*
 * A fixed table of circuit sizes. Each constant stores itself at its ICircuitSize index in the
 * shared CircuitSizes array, and the static lookups index or scan that array. Each size carries a
 * display string, a category (HO, LO, OCHNC or OTHER), and for LO sizes its SONET or SDH family
 * and LO path width. It also has an HO path width and a bandwidth, which the instance methods read
 * back without changing them.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

/**
 * CircuitSize: the sizes a circuit can have (ICircuitSize int constants),
 * with their LO path width, HO path width (in STS-1 units) and bandwidth.
 */
public class CircuitSize
    extends AbstractEnumBehavior
    implements ICircuitSize {

    /**
     * Declared before CircuitSizes, which it sizes. Static fields initialize in text order, so
     * moving this below the array would leave Range null when getNumTypes is called.
     */
    protected static EnumRange Range = new EnumRange(CircuitSize.class);

    /**
     * These are the codes kept in category. OTHER covers NULL_SIZE and OCH_TRAIL; OCHNC covers the
     * six OCHNC_ constants.
     */
    protected static final int HO    = 0;
    protected static final int LO    = 1;
    protected static final int OCHNC = 2;
    protected static final int OTHER = 3;

    /**
     * These are the values of loOf for LO sizes, and they are also the argument isLo expects: 0
     * for SONET, 1 for SDH.
     */
    protected static final int SONET_LO = 0;
    protected static final int SDH_LO   = 1;

    /**
     * Must exist before the constants below are built, because each constructor writes itself into
     * this array.
     */
    protected static CircuitSize[]
        CircuitSizes = new CircuitSize[Range.getNumTypes()];

    private static final int NO_WIDTH = ILoPathWidth.VT_WIDTH_UNDEFINED;

    /**
     * Widths are shared between families. STS-3c and VC4 both have width 3 and 155.52, so width
     * alone cannot tell SONET from SDH; getCircuitSizeWithSameCapacity uses the "VC" name prefix
     * for that.
     */
    public static final CircuitSize
        VT_1_5      = new CircuitSize(ICircuitSize.SIZE_VT_1_5, "VT1.5", LO, SONET_LO, ILoPathWidth.VT1_5, 0, 1.728f),
        STS_1       = new CircuitSize(SIZE_STS_1, "STS-1", HO, -1, NO_WIDTH, 1, 51.84f),
        STS_3C      = new CircuitSize(SIZE_STS_3C, "STS-3c", HO, -1, NO_WIDTH, 3, 155.52f),
        STS_6C      = new CircuitSize(SIZE_STS_6C, "STS-6c", HO, -1, NO_WIDTH, 6, 311.04f),
        STS_12C     = new CircuitSize(SIZE_STS_12C, "STS-12c", HO, -1, NO_WIDTH, 12, 622.08f),
        STS_48C     = new CircuitSize(SIZE_STS_48C, "STS-48c", HO, -1, NO_WIDTH, 48, 2488.32f),
        STS_192C    = new CircuitSize(SIZE_STS_192C, "STS-192c", HO, -1, NO_WIDTH, 192, 9953.28f),
        STS_9C      = new CircuitSize(SIZE_STS_9C, "STS-9c", HO, -1, NO_WIDTH, 9, 466.56f),
        STS_24C     = new CircuitSize(SIZE_STS_24C, "STS-24c", HO, -1, NO_WIDTH, 24, 1244.16f),
        VC_11       = new CircuitSize(SIZE_VC_11, "VC11", LO, SDH_LO, ILoPathWidth.VC11, 0, 1.728f),
        VC_12       = new CircuitSize(SIZE_VC_12, "VC12", LO, SDH_LO, ILoPathWidth.VC12, 0, 2.304f),
        VC_3        = new CircuitSize(SIZE_VC_3, "VC3", LO, SDH_LO, ILoPathWidth.VC3, 1, 51.84f),
        VC_4        = new CircuitSize(SIZE_VC_4, "VC4", HO, -1, NO_WIDTH, 3, 155.52f),
        VC_4_2C     = new CircuitSize(SIZE_VC_4_2C, "VC4-2c", HO, -1, NO_WIDTH, 6, 311.04f),
        VC_4_3C     = new CircuitSize(SIZE_VC_4_3C, "VC4-3c", HO, -1, NO_WIDTH, 9, 466.56f),
        VC_4_4C     = new CircuitSize(SIZE_VC_4_4C, "VC4-4c", HO, -1, NO_WIDTH, 12, 622.08f),
        VC_4_8C     = new CircuitSize(SIZE_VC_4_8C, "VC4-8c", HO, -1, NO_WIDTH, 24, 1244.16f),
        VC_4_16C    = new CircuitSize(SIZE_VC_4_16C, "VC4-16c", HO, -1, NO_WIDTH, 48, 2488.32f),
        VC_4_64C    = new CircuitSize(SIZE_VC_4_64C, "VC4-64c", HO, -1, NO_WIDTH, 192, 9953.28f),
        OCHNC_NOSPEC     = new CircuitSize(SIZE_OCHNC_NOSPEC, "Equipped not specific", OCHNC, -1, NO_WIDTH, 0, 0f),
        OCHNC_MULTI      = new CircuitSize(SIZE_OCHNC_MULTI, "Multi-rate", OCHNC, -1, NO_WIDTH, 0, 0f),
        OCHNC_2_5_NOFEC  = new CircuitSize(SIZE_OCHNC_2_5_NOFEC, "2.5 Gbps No FEC", OCHNC, -1, NO_WIDTH, 0, 2488.32f),
        OCHNC_2_5_FEC    = new CircuitSize(SIZE_OCHNC_2_5_FEC, "2.5 Gbps FEC", OCHNC, -1, NO_WIDTH, 0, 2488.32f),
        OCHNC_10_NOFEC   = new CircuitSize(SIZE_OCHNC_10_NOFEC, "10 Gbps No FEC", OCHNC, -1, NO_WIDTH, 0, 9953.28f),
        OCHNC_10_FEC     = new CircuitSize(SIZE_OCHNC_10_FEC, "10 Gbps FEC", OCHNC, -1, NO_WIDTH, 0, 9953.28f),
        STS_36C     = new CircuitSize(SIZE_STS_36C, "STS-36c", HO, -1, NO_WIDTH, 36, 1866.24f),
        VC_4_12C    = new CircuitSize(SIZE_VC_4_12C, "VC4-12c", HO, -1, NO_WIDTH, 36, 1866.24f),
        STS_18C     = new CircuitSize(SIZE_STS_18C, "STS-18c", HO, -1, NO_WIDTH, 18, 933.12f),
        VC_4_6C     = new CircuitSize(SIZE_VC_4_6C, "VC4-6c", HO, -1, NO_WIDTH, 18, 933.12f),
        NULL_SIZE   = new CircuitSize(SIZE_NULL, "", OTHER, -1, NO_WIDTH, 0, 0f),
        VT_2        = new CircuitSize(ICircuitSize.SIZE_VT_2, "VT2", LO, SONET_LO, ILoPathWidth.VT2, 0, 2.304f),
        OCH_TRAIL   = new CircuitSize(SIZE_OCH_TRAIL, "OCH Trail", OTHER, -1, NO_WIDTH, 0, 0f),
        STS_96C     = new CircuitSize(SIZE_STS_96C, "STS-96c", HO, -1, NO_WIDTH, 96, 4976.64f),
        VC_4_32C    = new CircuitSize(SIZE_VC_4_32C, "VC4-32c", HO, -1, NO_WIDTH, 96, 4976.64f);

    // the LO sizes as objects (hide the int constants of ICircuitSize)
    public static final ICircuitSize
        SIZE_VT_1_5 = VT_1_5,
        SIZE_VT_2   = VT_2;

    protected final String circuitSizeStr;
    protected int category;
    protected int loOf;          // SONET_LO / SDH_LO for LO sizes, else -1
    protected short loWidth;     // ILoPathWidth
    protected int hoPathWidth;   // in STS-1 units
    protected float bandwidth;   // Mbit/s

    protected CircuitSize(int index, String circuitSizeStr, int category, int loOf,
                          int loWidth, int hoPathWidth, float bandwidth) {
        // The superclass receives the array and index first; the slot is then filled at the end of
        // this constructor.
        super(CircuitSizes, index);
        this.circuitSizeStr = circuitSizeStr;
        this.category = category;
        this.loOf = loOf;
        // Narrowed to short, and size2widthOfLoCircuit returns it unchanged.
        this.loWidth = (short) loWidth;
        this.hoPathWidth = hoPathWidth;
        this.bandwidth = bandwidth;
        // The index is the ICircuitSize int value, so a second constant with the same index would
        // replace the first in the table.
        CircuitSizes[index] = this;
    }

    /**
     * @return the circuit size of this enum value, null if the size is unknown
     */
    public static ICircuitSize getCircuitSize(int circuitSizeEnum) {
        if (!_CheckType(circuitSizeEnum, Range))
            return null;
        // The array index equals the int value the constant was built with, so this is a direct
        // lookup with no scan.
        return CircuitSizes[circuitSizeEnum];
    }

    /**
     * The LO circuit size of a LO path width (ILoPathWidth); inverse of size2widthOfLoCircuit().
     */
    public static ICircuitSize width2sizeOfLoCircuit(int width) {
        for (int i = 0; i < CircuitSizes.length; i++) {
            // HO, OCHNC and OTHER entries are skipped by category, so only LO widths can match;
            // the first match in index order wins, e.g. ILoPathWidth.VC12 gives VC_12.
            if (CircuitSizes[i].category == LO && CircuitSizes[i].loWidth == width)
                return CircuitSizes[i];
        }
        // An unknown width throws rather than returning null, unlike the other two lookups.
        throw new IllegalArgumentException("The LO path width " + width + " is unknown.");
    }

    /**
     * The HO circuit size of a framing type (IFramingType) carrying capacity STS-1 units.
     * @return the size, null if that framing type has none of that capacity
     */
    public static ICircuitSize getCircuitSizeWithSameCapacity(int type, int capacity) {
        boolean sonet = (type == IFramingType.SONET);
        for (int i = 0; i < CircuitSizes.length; i++) {
            CircuitSize cs = CircuitSizes[i];
            // SDH sizes are recognised by their "VC" name prefix. For example, SONET with capacity
            // 3 gives STS-3c, any other framing type with capacity 3 gives VC4, and a non-SONET
            // type with capacity 1 gives the VC3 entry.
            boolean sdhSize = cs.circuitSizeStr.startsWith("VC");
            // capacity > 0 keeps out the width-0 entries: VT1.5, VT2, VC11, VC12, the OCHNC sizes
            // and the OTHER entries.
            if (capacity > 0 && cs.hoPathWidth == capacity && sdhSize != sonet)
                return cs;
        }
        return null;
    }

    public String getCircuitSizeString() {
        return circuitSizeStr;
    }

    public String toString() {
        return getCircuitSizeString();
    }

    public short size2widthOfLoCircuit() {
        return loWidth;
    }

    public short size2widthOfHoCircuit() {
        // Narrowed to short; the largest width in the table, 192, fits.
        return (short) hoPathWidth;
    }

    /**
     * @param sonetOrSdh 0 for SONET, 1 for SDH
     */
    public boolean isLo(int sonetOrSdh) {
        // HO, OCHNC and OTHER entries have loOf -1 and a category other than LO, so they never
        // match either argument.
        return category == LO && loOf == sonetOrSdh;
    }

    public boolean isOchnc() {
        return category == OCHNC;
    }

    public float getBandwidth() {
        return bandwidth;
    }

    public int getHoPathWidth() {
        return hoPathWidth;
    }

    public int getFramingTypeHoPathWidth(int framingType) {
        return FramingType.getFramingType(framingType).getFramingTypeHoPathWidth(hoPathWidth);
    }

    public int compareBandWidth(ICircuitSize circuitSize) {
        // Returns the sign of the float difference as an int: -1, 0 or 1. For example, VT1.5
        // against VC12 is 1.728 - 2.304, giving -1, and STS-1 against VC3 gives 0.
        return (int) Math.signum(bandwidth - circuitSize.getBandwidth());
    }

    public boolean isSonetTerminationSize() {
        // OCHNC sizes and the OTHER entries (NULL_SIZE, OCH_TRAIL) are excluded.
        return category == HO || category == LO;
    }
}
