package sellatix.cms.model;

/**
 * EqType deals with types of equipment.  It can create card/shelf types, and
 * deal with information about card/shelf types.
 */
public class EqType implements IEqType {
    /**
     *
     * @param type
     * @param capacity
     */
    public static ICircuitSize getCircuitSizeWithSameCapacity(int type, int capacity) {
       // Pure delegation to CircuitSize; type and capacity are passed through unchecked here.
       return CircuitSize.getCircuitSizeWithSameCapacity(type, capacity);
    }
}
