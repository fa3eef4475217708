package sellatix.cms.model;

import java.io.Serializable;

/**
 * Mask length is a short. This interface does not restrict it to any prefix range.
 */
public interface IOspfAreaRange extends Serializable
{
	public abstract IIpAddr getRangeAddress();

	public abstract void setRangeAddress(IIpAddr address);

	public abstract IIpAddr getRangeAreaId();

	public abstract void setRangeAreaId(IIpAddr areaId);

	public abstract short getMaskLength();

	public abstract void setMaskLength(short maskLength);

	public abstract boolean getAdvertise();

	public abstract void setAdvertise(boolean advertise);
}
