package sellatix.cms.model;

/**
 * Roll modes as ints. Only AUTO, MANUAL and CIRCUIT_AUTO exist, with values 0 to 2.
 */
public interface ICircuitRollMode {
  public static final int AUTO = 0;
  public static final int MANUAL = 1;
  public static final int CIRCUIT_AUTO = 2; //the roll mode used manually by the user
                                            //but automatically by the NM agent in
                                            //case of a SHELF maintenance switch
}
