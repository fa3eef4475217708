/*
 * Path state codes run from 0 to 3, with UNKNOWN set apart as -1.
 */
package sellatix.cms.model;

public interface IPathState {
	int UNAVAILABLE = 0;
	int AVAILABLE = 1;
	int USED = 2;
	int NOT_SELECTABLE = 3;
	int UNKNOWN = -1;
}
