/*
 * Declares Raman setup operations on a node: starting a test for a setup type, measuring, reading
 * power parameters, calculating, accepting and verifying tuning, and restoring or resetting.
 * Several operations come as overload pairs, one taking an IRamanDayZeroOperation callback and one
 * without it. For getRamanParams and getNewValues, only the form without the callback declares
 * checked exceptions. The nested enum gives each setup type a fixed int, RamanPowerMeasures
 * carries one power reading, and the string arrays and int codes supply texts and numbers for
 * command results and calibration quality.
 */
package sellatix.cms.model;

import java.util.ArrayList;

public interface IRamanModel
  extends
     IModel
{
	/**
	 * Each setup type stores an explicit int, which toIntValue returns; the values 0 to 4 follow
	 * declaration order, so they equal ordinal().
	 */
	enum ramanSetupTypeEnum {
			_ST_RAMAN_START_NODE_BOOSTER(0),
			_ST_RAMAN_START_NODE_MUX(1),
			_ST_RAMAN_BYPASS_NODE(2),
			_ST_RAMAN_MEASURE_NODE(3),
			
			/**
			 * Its value, 4, equals the number of setup types declared before it.
			 */
			_ST_RAMAN_MAX_SETUP_TYPE(4);

			private int value;

			private ramanSetupTypeEnum(int value)
			{
				this.value = value;
			}
			public int toIntValue()
            {
                return value;
            }
	}
	
	/**
	 * Plain holder with public mutable fields and no checks; the getRamanParams methods return it.
	 */
	public class RamanPowerMeasures
	{
		public int powerMinRamanLevel;
		public int powerMaxRamanLevel;
		public int hiPowerForRamanMeasure;
		public int loPowerForRamanMeasure;
		public int measureTimeStamp;
		
		/**
		 * Stores the arguments in the order given: minimum, maximum, high and low power, then the
		 * timestamp. For example, new RamanPowerMeasures(1, 9, 7, 3, 100) sets powerMaxRamanLevel
		 * to 9 and loPowerForRamanMeasure to 3.
		 */
		public RamanPowerMeasures(int pw_min,int pw_max,int hi_pw,int lo_pw, int ts)
		{
			powerMinRamanLevel = pw_min;
			powerMaxRamanLevel = pw_max;
			hiPowerForRamanMeasure = hi_pw;
			loPowerForRamanMeasure = lo_pw;
			measureTimeStamp = ts;
		}
	}
	
	/**
	 * Fourteen message texts. Index 0 is the no-error entry, and indices 1 to 5 carry the meanings
	 * of RAMAN_RX_ERROR through CHANNEL_ACTIVE below, which have those same values.
	 */
	public static final String []COMMAND_TYPE_ERR =
      {
          " NO ERROR", // OK
		  " No Pwr on Tested Lambda on Interface ... \n\nDo Not Close Wizard ! \nNavigate to the node Alarm pane to evaluate the error.", 
		  " No Pwr on RamanTX ...\n\nDo Not Close Wizard ! \nNavigate to the node Alarm pane to evaluate the error.", 
          " Previous Span Not Tuned",    
		  " No Path IN/OUT",  
		  " Span with some active channel", 
		  " The OSRI on Raman is ON", 
		  "_RS_IDX_MEAS_OUT_OF_RANGE",
		  "Generic Error", // ERROR_GENERIC
		  "Wrong Raman SM State", // ERROR_RAMAN_SM
		  "No Raman Interface", // ERROR_NO_INTERFACE
		  "Please check that:\n  1) Span has been restored \n  2) Circuits are in service", // ERROR_RAMAN_QUALITY
		  "Span Loss measure Error",  //ERROR_SPAN_LOSS
		  "Tcc Error "  //ERROR_TCC			   
    };
	
	/**
	 * Four quality texts whose order matches the _RAMAN_QUALITY_SETUP_* values 0 to 3 in
	 * IRamanOpticsLineModel, so QUALITY_STR[2] is the unaccepted text.
	 */
	public static final String []QUALITY_STR =
	{
		"Well calibrated",					//Calibrated
		"Calibration needs a user accept",	//Calibrated but need a user accept
		"Calibration cannot be accept",     //Calibration is not accept
		"Calibration was forced by user"	//Calibration is forced by the user				
	};
	

  //return codes from command execution on nodes.
  public static final int NO_ERROR			= 0;	// OK
  /**
   * The codes run from 0 to 5 and then jump to 10 through 13; no codes from 6 to 9 are defined
   * here.
   */
  public static final int RAMAN_RX_ERROR	= 1;	// No Power on Tested Lambda on Interface
  public static final int RAMAN_TX_ERROR	= 2;	// No Power on RamanTX
  public static final int SPAN_NOT_TUNED	= 3;	// The previous span is not tuned
  public static final int NO_PATH_IN_OUT	= 4;	// No Path In/Out
  public static final int CHANNEL_ACTIVE	= 5;	// Span with Active Traffic
  public static final int RAMAN_CORBA_ERROR	= 10;	// Wrapper corba error
  public static final int NO_IS_STATE		= 11; //Tuning can be done only in state IS
  public static final int NO_OOS_STATE		= 12; //Tuning can be done only in state OOS
  public static final int NO_TXP			= 13; // Tuning without TXP configured

  /**
   * Finds the target by shelf, slot and port, and takes the setup type as the enum rather than as
   * its int value.
   */
  public void startTest(int shelf, int slot,int port,ramanSetupTypeEnum setupType , int signalDir,IRamanDayZeroOperation dayZRaman) throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

  public void ramanMeasure(int shelf,int slot,IRamanDayZeroOperation dayZRaman);

  public RamanPowerMeasures getRamanParams(int shelf,int port) throws ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

  /**
   * Unlike the form above, this one also takes the callback and declares no checked exceptions.
   */
  public RamanPowerMeasures getRamanParams(int shelf,int port,IRamanDayZeroOperation dayZRaman);

  public void acceptTuningParams(int signalDir,IRamanDayZeroOperation dayZRaman) throws ConfigError, WrongInterfaceType, ProvisionError;

  public void acceptTuningParams(int signalDir) throws ConfigError, WrongInterfaceType, ProvisionError;

  public void startVerification(int signalDir) throws ConfigError, WrongInterfaceType, ProvisionError;

  public void getVerification(int signalDir) throws ConfigError, WrongInterfaceType, ProvisionError;

  public void acceptVerification(int slot) throws ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

  public void restoreRaman(int shelf,int slot,int signalDir,IRamanDayZeroOperation dayZRaman) throws ConfigError, WrongInterfaceType, NoSuchInterface;

  public void restoreRaman(int shelf,int slot,int signalDir) throws ConfigError, WrongInterfaceType, NoSuchInterface;

  public void calculation(int signalDir,IRamanDayZeroOperation dayZRaman) throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

  public ArrayList<String> getNewValues(IEntityModel im) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException;
  /**
   * Callback form of getNewValues; it declares none of the exceptions that the form above
   * declares.
   */
  public ArrayList<String> getNewValues(IEntityModel im,IRamanDayZeroOperation dayZRaman);

  public void ramanReset(int shelf, int slot) throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

  /**
   * Returns a plain int for the given signal direction instead of a RamanPowerMeasures.
   */
  public int ramanDeltaPwr(int signalDir) throws ConfigError, WrongInterfaceType, ProvisionError;
  public void restoreFiberCut(int shelf, int slot, IRamanDayZeroOperation dayZRaman) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException, ProvisionError;
  public void restoreFiberCut(int shelf,int slot) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException, ProvisionError;
}
