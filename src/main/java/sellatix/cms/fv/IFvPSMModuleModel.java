package sellatix.cms.fv;

/**
 * The -1 sentinel keeps "not set" apart from the three protection kinds, which are numbered from
 * 0.
 */
public interface IFvPSMModuleModel extends IFvOpticsCardModel {

    /**
     * Integer value set when the protection setup was not set.
     */
    public static final int NO_SET_PROTECTION = (-1);

    /**
     * Integer value set the protection setup on adiacent optics lines.
     */

    public static final int LINE_PROTECTION = 0;

    /**
     * Integer value set the protection setup on corrisponding txp card.
     */
    public static final int TXP_PROTECTION = 1;

    /**
     * Integer value set the protection on a section basis.
     */

    public static final int SECTION_PROTECTION = 2;

    /**
     * Obtain PSM Type
     */
    public int getPSMType();

    /**
     * Whether the working is active.
     */
    public boolean isWorkingActive();

    /**
     * Returns working Model.
     */
    public IFvInterfaceModel getWorkingInterface();

    /**
     * Gets protected wavelength
     */
    public int getProtectedLambda();

}
