package sellatix.cms.model;

/*
* Provide the Path (source sink) that identify an optical facility(patchcord or
* dwdm span)
*/

public interface ISOchPath {
	/**
	 * Interface fields are implicitly static and final, so these key strings are constants.
	 */
	public String DWDM_PATH_IN ="in";
	public String DWDM_PATH_OUT ="out";
	public String DWDM_USED_LAMBDA ="lambda";
	
	public String DWDM_CIRCUIT_TYPE = "type";
	
	public String DWDM_CIRCUIT_MODEL = "model";

	public int [] getUpTrail();
	public int [] getDownTrail();
	public boolean hasDownTrail();
}
