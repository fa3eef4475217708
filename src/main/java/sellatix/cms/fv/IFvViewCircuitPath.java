package sellatix.cms.fv;

import sellatix.cms.model.ISOchPath;
import sellatix.util.view.fv.ViewCircuitPathElement;

import java.util.HashMap;

/**
 * addCircuitPath takes a first and a last lambda, but getUsedLambda returns a single int.
 * getCopyCircuitPathElement returns its elements keyed by Integer.
 */
public interface IFvViewCircuitPath {

    /**
     * Add a circuit to show in the fiber view
     *
     * @param circuitPath,
     *            the path of the circuit
     * @param firstLambdaUsed,
     *            the lambda used in the circuit
     * @param lastLambdaUsed
     *            the lambda used in the circuit
     * @param alarmed
     *            true if the displayed circuit should show an alarm
     */
    public void addCircuitPath(ISOchPath circuitPath, int firstLambdaUsed, int lastLambdaUsed, boolean alarmed);

    /**
     * Build the circuit paint
     */
    public void paint();

    /**
     * Return a copy of the info of the circuit path elements
     */
    public HashMap<Integer, ViewCircuitPathElement> getCopyCircuitPathElement();

    /**
     * Return the used lambda of the path
     */
    public int getUsedLambda();

}
