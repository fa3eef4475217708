/*
 * Reversion mode codes; USE_SYSTEM_BEHAVIOR and USE_DEFAULT_BEHAVIOR are both 0, so an int
 * comparison treats them the same.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IReversionMode extends Serializable {
    int USE_DEFAULT_BEHAVIOR = 0;
    int NON_REVERTIVE_BEHAVIOR = 1;
    int REVERTIVE_BEHAVIOR = 2;
    int USE_SYSTEM_BEHAVIOR = 0;
}
