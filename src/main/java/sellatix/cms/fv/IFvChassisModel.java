/*
 * Chassis entity that lists its slots, each of which may hold a card.
 */
package sellatix.cms.fv;

import java.util.List;

public interface IFvChassisModel extends IFvEntityModel {

    public List <IFvSlotModel> getListOfSlots();

}
