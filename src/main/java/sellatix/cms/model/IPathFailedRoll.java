/*
 * Reports a failed path roll as a roll mode and an error code.
 */
package sellatix.cms.model;

public interface IPathFailedRoll {
		int getRollMode();
		int getRollError();
}
