/*
 * Service state given by a type code; the negative codes mark unknown or null states.
 */
package sellatix.cms.fv;

public interface IFvServiceState {

    public static final int UNKNOWN_STATE_TYPE = -1;
    public static final int NULL_STATE_TYPE = -2;
    public static final int IS_NR_TYPE = 0;

    boolean isFormOfMT();

    public int getType();

}
