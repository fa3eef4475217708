package sellatix.cms.model;

import java.io.Serializable;

/**
 * IVcatMode represents the mode of VCAT members
 *
 */

public interface IVcatMode extends Serializable
{
    /**
     * Mode codes: 0 is without LCAS, 1 is SW_LCAS, 2 is LCAS.
     */
    public static final int NON_LCAS = 0;
    public static final int SW_LCAS = 1;
    public static final int LCAS = 2;
}
