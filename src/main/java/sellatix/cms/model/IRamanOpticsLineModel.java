/*
 * Extends IOpticsModel with Raman tuning state: int state and quality codes with matching display
 * texts, and three getters that each declare a CORBA UserException besides interface errors.
 */
package sellatix.cms.model;

public interface IRamanOpticsLineModel extends IOpticsModel
{
	//RAMAN ACCESS TUNING
	
	public final static String RAMAN_NOT_TUNED = "Raman Not Tuned";//0
	public final static String RAMAN_TUNING ="Raman Is Tuning";//1
	public final static String RAMAN_TUNED ="Raman Tuned by WIZARD";//2
	public final static String RAMAN_FORCE_TUNED ="Raman Tuned by ANS";//3
	public final static String RAMAN_ACCEPTED_TUNED ="Raman Tuned by User Acceptance";//4
	public final static String RAMAN_TUNED_VERIFIED ="Raman Tune Verified";	//5

	public final static int _RAMAN_NOT_TUNED = 0;
	public final static int _RAMAN_TUNING = 1;
	public final static int _RAMAN_TUNED = 2;
	public final static int _RAMAN_FORCE_TUNED = 3;
	public final static int _RAMAN_ACCEPTED_TUNED = 4;
	public final static int _RAMAN_TUNED_VERIFIED = 5;

	/**
	 * Positions 0 to 5 line up with the _RAMAN_* int codes, so RamanStateStr[_RAMAN_FORCE_TUNED]
	 * is RamanStateStr[3], "Raman Tuned by ANS", the same text as RAMAN_FORCE_TUNED.
	 */
	public final static String [] RamanStateStr =
	{
		RAMAN_NOT_TUNED,
		RAMAN_TUNING,
		RAMAN_TUNED,
		RAMAN_FORCE_TUNED,
		RAMAN_ACCEPTED_TUNED,
		RAMAN_TUNED_VERIFIED
	};
	
	//getSetupQuality()
	//calibrated        0
	//needAccept        1
	//Unacceptable      2
	//Forced            3

	public final static int _RAMAN_QUALITY_SETUP_GOOD = 0;
	public final static int _RAMAN_QUALITY_SETUP_NEED_ACCEPT = 1;
	public final static int _RAMAN_QUALITY_SETUP_UNACCEPT = 2;
	public final static int _RAMAN_QUALITY_SETUP_FORCED = 3;

	//RAMAN Interface 

	public int getSetupStatus() throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException;
	public int getSetupQuality() throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException;
	public java.lang.String getWizardResultStatus() throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, org.omg.CORBA.UserException;
	
}
