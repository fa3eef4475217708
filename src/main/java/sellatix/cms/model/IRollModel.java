/*
 * Read access to one roll's connection index, mode, signal and its from and to circuits, plus
 * acknowledge, complete, cancel and destroy actions. Completion declares four checked exceptions,
 * for mode, signal, condition and connection failures.
 */
package sellatix.cms.model;

/**
* A model containing information about the current rolls
*/
public interface IRollModel extends IModel {
    public int getConnectionIndex();
    public int getRollMode();
    public boolean isValidRoll();
    public boolean getRollValidSignal();
    public boolean isAcknowledged();
    public boolean acknowledgeRoll();
    public ICircuitId getRollFromCircuit();
    public ICircuitId getRollToCircuit();
    public short getCircuitRollNumber();
    public short getCircuitRollMode();
    public int getRollFinish();
    public void rollComplete() throws InvalidRollMode, NoRollValidSignal, NoRollCondition, RollNotConnected;
    public void rollCancel() throws RollNotConnected;
    public void rollDestroy() throws ConnectionInRoll;
}
