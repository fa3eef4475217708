/*
 * Immutable SVLAN bound pair whose equality and hash use both bounds; the constructor stores them
 * as given without ordering or checking them.
 */
package sellatix.util;

/**
 * Represents a single SVLAN range: [LOW..HIGH].
 */
public class SvlanRange {
    public final short low;
    public final short high;

    public SvlanRange(short low, short high) {
        this.low = low;
        this.high = high;
    }

    public boolean equals(Object obj) {
        boolean result = this == obj;
        if (!result && obj instanceof SvlanRange) {
            SvlanRange that = (SvlanRange) obj;
            result = (this.low == that.low) && (this.high == that.high);
        }
        return result;
    }

    /**
     * Consistent with `equals`; for example, low 100 and high 200 hash to 1500.
     */
    public int hashCode() {
        return 13 * low + high;
    }

    public String toString() {
        return "low: " + low + ", high: " + high;
    }
}
