/*
 * Serializable holder of one mutable ILoNum, as returned by getAvailableLos.
 */
package sellatix.cms.model;

import sellatix.util.ILoNum;

import java.io.Serializable;

public interface ILoPathInfo extends Serializable {

    public ILoNum getLoNum();

    public void setLoNum(ILoNum loNum);
}
