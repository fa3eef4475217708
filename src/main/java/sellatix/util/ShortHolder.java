package sellatix.util;

/**
 * a class which holds a short as an object.
 *
 */
public class ShortHolder {
    /**
     * Mutable, so one holder can carry a short value back to a caller. Defaults to 0.
     */
    private short value;

    public ShortHolder() {
        this.value = 0;
    }

    public ShortHolder(short value) {
        this.value = value;
    }

    public short shortValue() {
        return value;
    }

    public void setValue(short value) {
        this.value = value;
    }
}
