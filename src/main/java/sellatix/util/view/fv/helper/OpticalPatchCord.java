/*
 * Mutable record of one optical link between two nodes. It holds the creation time, index, type,
 * creation type, band and channel, and every field is public.
 */
package sellatix.util.view.fv.helper;

public final class OpticalPatchCord {

    public long creationTime;

    // link ID
    public int index;

    // from and to nodes
    public int from;
    public int to;

    // link type
    public int type;

    // link creation type
    public int creationType;

    // band id and channel id
    public int bandId;
    public int lambda;

    /**
     * Leaves every field at zero or 0L, so callers can then assign the public fields directly.
     */
    public OpticalPatchCord() {
    }

    public OpticalPatchCord(long creationTime,
            int index,
            int from,
            int to,
            int type,
            int creationType,
            int bandId,
            int lambda) {
        this.creationTime = creationTime;
        this.index = index;
        this.from = from;
        this.to = to;
        this.type = type;
        this.creationType = creationType;
        this.bandId = bandId;
        this.lambda = lambda;
    }
}
