/*
 * Holds one alarm's condition, severity, service, state and suppress flag, plus two data words and
 * an optional name and description. Subtype is offered both as a short and as an int, each with
 * its own getter and setter.
 */
package sellatix.cms.model;

public interface IOneAlarmState
{
	public abstract short getCondition();

	public abstract void setCondition(short condition);

	public abstract int getSeverity();

	public abstract void setSeverity(int severity);

	public abstract int getService();

	public abstract void setService(int service);

	public abstract char getState();

	public abstract void setState(char state);

	public abstract short getSubtype();

	/**
	 * The int form can hold values outside the short range of -32768 to 32767.
	 */
	public abstract int getSubtypeInt();

	public abstract void setSubtype(short subtype);

	public abstract void setSubtypeInt(int subtyoe);

	public abstract int getDat();

	public abstract void setDat(int dat);

	public abstract int getDat2();

	public abstract void setDat2(int dat2);

	public abstract char getSuppressFlag();

	public abstract void setSuppressFlag(char suppressFlag);

	public abstract String getOptionalName();

	public abstract void setOptionalName(String name);

	public abstract String getOptionalDesc();

	public abstract void setOptionalDesc(String desc);
}
