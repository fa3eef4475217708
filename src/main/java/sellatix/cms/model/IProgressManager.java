package sellatix.cms.model;

/**
* Interface to provide a standard set of steps names to be used as parameters to publish progress notifications.
*/
public interface IProgressManager {


  public static final String STEP_SESSION = "Session Initialization";
  public static final String STEP_VERSION_CTRL = "Checking Software Version Compatibility";
  public static final String STEP_IOR = "IOR Repository Initialization";
  public static final String STEP_SEC = "User Authentication";
  public static final String STEP_CMS_INTERNAL = "Entity Discovery";
  public static final String STEP_PROT =  "Protection Group Discovery";
  public static final String STEP_CMS_DISPATCHER  = "Event Dispatcher Initialization";
  public static final String STEP_NETWORK  = "Network Initialization";
  public static final String STEP_MAINPANEL = "Main Panel Initialization";
  public static final String STEP_SLOTS = "Slot Initialization";
  public static final String STEP_CIRCUITS = "Circuits Initialization";

  /**
   * Every allowed step name, in the order declared above; a new STEP constant must be added here
   * too to stay in the allowed set.
   */
  public static final String [] steps = new String []
  {
    STEP_SESSION, 
    STEP_VERSION_CTRL,
    STEP_IOR,     
    STEP_SEC,
    STEP_CMS_INTERNAL, 
    STEP_PROT,
    STEP_CMS_DISPATCHER, 
    STEP_NETWORK, 
    STEP_MAINPANEL, 
    STEP_SLOTS,
    STEP_CIRCUITS
  };



  /**
  * Publish a new step initialization.
  * Important: allowed steps are specified in this interface.
  */
  public void startStep(String step);

  public void startStep(String step, String info);

  public void addStepInfo(String info);

  public void addStepWarning(Exception e);

  public void allCompleted(Exception e);


}
