package sellatix.cms.model;

/**
   State transition is the model for detecting the change of state.
   This may be used by other models or objects to respond to those
   state changes.
    */
public interface IStateTransition {
  //these are internal state
  /**
	 * Possible values for Integer state. Should only be used for the Integers
	 * below.
	 */
  public static final int _UNINITIALIZED = 0;
  /**
   * Internal state codes run from 0 to 8. The reason codes below start at 100, so the two ranges
   * never overlap.
   */
  public static final int _LITE_INITED = 1;
  public static final int _INITED = 2;
  public static final int _RETRY_INIT = 3;
  public static final int _RESETTING = 4;
  public static final int _INCOMPATIBLE = 5;
  public static final int _NOT_AUTHENTICATED = 6;
  public static final int _DESTROYED = 7;
  public static final int _LOGOUT = 8;

  /**
   * Each boxed constant is a separate object made by new Integer. Compare with equals or intValue;
   * == matches only these exact instances.
   */
  public static final Integer UNINITIALIZED = new Integer(_UNINITIALIZED);
  public static final Integer LITE_INITED = new Integer(_LITE_INITED);
  public static final Integer INITED = new Integer(_INITED);
  public static final Integer RETRY_INIT = new Integer(_RETRY_INIT);
  public static final Integer RESETTING = new Integer(_RESETTING);
  public static final Integer INCOMPATIBLE = new Integer(_INCOMPATIBLE);
  public static final Integer NOT_AUTHENTICATED = new Integer(_NOT_AUTHENTICATED);
  public static final Integer DESTROYED = new Integer(_DESTROYED);
  public static final Integer LOGOUT = new Integer(_LOGOUT);

  // these are external state
  /**
   * reason for state transition
   * possible value for this state.
   */
  public static final int _COMM_FAILURE = 100;
  public static final int _AUTHENTICATION_FAILURE = 101;
  public static final int _CONNECTION_FAILURE = 102;
  public static final int _INCOMPATIBLE_SW_VERSION = 103;
  public static final int _CTC_NOT_REGISTERED = 104;
  public static final int _RUN_TIME_FAILURE = 105;
  public static final int _NODE_REBOOT = 106;
  public static final int _CTC_REGISTERED = 107;
  public static final int _DISPOSE = 108;
  public static final int _SUCCESS = 109;

  /**
   * Reason codes, boxed the same way, so the same equals rule applies.
   */
  public static final Integer COMM_FAILURE = new Integer(_COMM_FAILURE);
  public static final Integer AUTHENTICATION_FAILURE =
      new Integer(_AUTHENTICATION_FAILURE);
  public static final Integer CONNECTION_FAILURE =
      new Integer(_CONNECTION_FAILURE);
  public static final Integer INCOMPATIBLE_SW_VERSION =
      new Integer(_INCOMPATIBLE_SW_VERSION);
  public static final Integer CTC_NOT_REGISTERED =
      new Integer(_CTC_NOT_REGISTERED);
  public static final Integer RUN_TIME_FAILURE = new Integer(
      _RUN_TIME_FAILURE);
  public static final Integer NODE_REBOOT = new Integer(_NODE_REBOOT);
  public static final Integer CTC_REGISTERED = new Integer(_CTC_REGISTERED);
  public static final Integer DISPOSE = new Integer(_DISPOSE);
  public static final Integer SUCCESS = new Integer(_SUCCESS);

  /**
   * These exceptions are static instances built once, when the class is initialized. Their stack
   * traces point there, not to where they are later reported or thrown.
   */
  public static final Exception COMM_FAILURE_EXCEPTION =
      new Exception("Corba communication failure");
  public static final Exception AUTHENTICATION_FAILURE_EXCEPTION =
      new Exception(" Authentication failure");
  public static final Exception CONNECTION_FAILURE_EXCEPTION =
      new Exception("Connection failure");
  public static final Exception INCOMPATIBLE_SW_VERSION_EXCEPTION =
      new Exception("Incompatible software version");
  public static final Exception CTC_NOT_REGISTERED_EXCEPTION =
      new Exception("CTC is not registered with the node");

  /**
   * One shared instance that stands for no failure cause. Because it is static final, it can be
   * matched by reference.
   */
  public static final Exception NO_EXCEPTION = new Exception(
      "NO exception has occurred");

  /**
	 * get current state of statetransition
	 */
  Integer getCurrentState();

  /**
	 * get previous state of statetransition
	 */
  Integer getOldState();

  /**
	 * get the reason for statetransition
	 */
  Integer getReasonForStateTransition();

  /**
	 * get the cause for the state transition
	 * @return exception which represent the cause
	 */
  Exception getException();

}
