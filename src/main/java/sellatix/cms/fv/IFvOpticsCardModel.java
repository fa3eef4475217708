package sellatix.cms.fv;

/**
 * Represents a piece of optics equipment associated with a shelf slot.
 */
public interface IFvOpticsCardModel extends IFvCardModel {

    /**
     * Informs whether the card handles even wavelengths.
     * 
     * @return Type: {@link Boolean} - <code>True</code> if the card handles even wavelengths, <code>False</code> otherwise.
     */
    public boolean isEvenWavelengthCard();

    /**
     * Returns the model associated to the com tx lines.
     * 
     * @return Type: {@link IFvOpticsLineModel} - Order is unspecified
     */
    public IFvOpticsLineModel[] getComTxLineModels();

    /**
     * Returns all amplified optics lines by this card.
     * 
     * @return Type: {@link IFvOpticsLineModel} - the model array representing the amplified optics lines.
     */
    public IFvOpticsLineModel[] getOpticsAmplifiedLineModels();


    /**
     * Whether the amplifier has the booster role
     * 
     * @return true if the amplifier is of booster type.
     */
    public boolean isAmpliWithBoosterRole();


    /**
     * Whether the amplifier has the preamplifier role
     * 
     * @return true if the amplifier is of pre type.
     */

    public boolean isAmplitWithPreRole();

}
