/*
 * Declares one setter that takes a raw List of circuit ids to preselect.
 */
package sellatix.cms.ui;

import java.util.List;

public interface IPreselectCircuits
{
    public void setPreselectedCircuitIds(List ids);
}
