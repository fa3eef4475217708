/*
 * Serializable alarm summary whose severity codes rise from NORMAL (0) through MINOR and MAJOR to
 * CRITICAL (3), with one int query per upper level.
 */
package sellatix.cms.model.event;

import sellatix.cms.fv.IFvAlarmStatus;

import java.io.Serializable;

public interface IAlarmStatus extends Serializable, IFvAlarmStatus {

	int NORMAL = 0, MINOR = 1, MAJOR = 2, CRITICAL = 3;

	int getHighestSeverity();

	int critical();

	int major();

	int minor();

	String toString();
}
