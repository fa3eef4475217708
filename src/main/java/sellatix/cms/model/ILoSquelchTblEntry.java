/*
 * Squelch table entry that exposes its source nodes as a short array.
 */
package sellatix.cms.model;

public interface ILoSquelchTblEntry {
    public short[] getSourceNodes();
}
