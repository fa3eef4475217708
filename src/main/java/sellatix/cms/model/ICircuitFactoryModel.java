package sellatix.cms.model;

/**
 * Creates and holds the circuit models of a node.
 *
 */
public interface ICircuitFactoryModel extends IModel {

  /**
   * Returns the nodeModel of the current CircuitFactory.
   */
  public INodeModel getNodeModel();

  /**
   * Looks a circuit up by its full ICircuitId, which combines the node id and the unique part.
   * Both createCircuit forms can throw IdAlreadyPresent.
   */
  public ICircuitModel getCircuitModelById(ICircuitId circuitId);

  /**
   * Get a list of CircuitModels in for Facility
   */
  public ICircuitModel[] getCircuits();

  /**
   * Perform housekeeping for model
   */
  public void dispose();

    /**
     * The CircuitFactoryModel creates the ICircuitModels
     */
     public ICircuitModel createCircuit( ICircuitInfo circuitInfo )
        throws
           InvalidCircuitInfoParameters,
           InvalidCircuitName,
           CouldNotGenerateUniqueId,
           AbstractCmsIOException,
           IdAlreadyPresent;

    /**
     * Creates a circuit on the given node.
     */
     public ICircuitModel createCircuit(
         INodeModel nodeModel, ICircuitInfo circuitInfo )
             throws 	InvalidCircuitInfoParameters,
             			InvalidCircuitName,
             			CouldNotGenerateUniqueId,
             			AbstractCmsIOException,
             			IdAlreadyPresent;
}
