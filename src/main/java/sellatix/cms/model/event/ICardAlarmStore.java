/*
 * Alarm store for one card that adds per-entity and per-port status lookups, with port status
 * switched on from a module model and off again.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;

public interface ICardAlarmStore extends IAlarmStore {

	void enablePortAlarmsStatus(IModuleModel moduleModel);

	IAlarmStatus getEntityAlarmStatus(IEntityModel entityModel);
	IAlarmStatus getPortAlarmStatus(int index, int port);
	void disablePortAlarmsStatus();

}
