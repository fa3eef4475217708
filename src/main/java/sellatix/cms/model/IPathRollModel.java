/*
 * Describes a path roll: its modes, target circuit and number of rolls.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IPathRollModel extends Serializable {
	int getRollMode();
	ICircuitId getRollToCircuit();
	short getNumRolls();
	short getCircuitRollMode();
}
