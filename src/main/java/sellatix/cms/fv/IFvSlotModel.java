/*
 * Slot entity that gives access to the card model it holds.
 */
package sellatix.cms.fv;

public interface IFvSlotModel extends IFvEntityModel {

    public IFvCardModel getIFVCardModel();

}
