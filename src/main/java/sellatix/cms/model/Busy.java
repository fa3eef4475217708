package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class Busy extends CTCUserException {

  /**
   * Three-state: null means no constructor was told whether the resource is a clock source.
   */
  Boolean usedAsClockSource = null;

  /**
   * Constructor Busy. @param userEx The exception returned from the IDL call.
   * usedAsClockSource stays undetermined (null).
   */
  public Busy(UserException userEx) {
    super(userEx);
    usedAsClockSource = null;
  }

  /**
   * Constructor Busy. @param userEx The exception returned from the IDL
   * call. @param checkForClockSource whether the busy resource is in use as
   * a clock source; stored as usedAsClockSource.
   */
  public Busy(UserException userEx, Boolean checkForClockSource) {
    super(userEx);
    // Passing null gives the same undetermined answer as the one-argument constructor.
    usedAsClockSource = checkForClockSource;
  }
  
  /**
   * Constructor Busy(String s) @param str message describing the
   * exception.
   */
  public Busy(String str) {
    // A plain message carries no clock-source information.
    super(str);
    usedAsClockSource = null;
  }
  
  /**
   * @return true if the busy exception represents an attempt to remove a
   *         hardware connection used as a clock source. Return null if
   *         unable to determine usedAsClockSource because the usedAsClockSource
   *         was not included in the ctor.
   */
  public Boolean usedAsClockSource() { return usedAsClockSource; }
  
}
