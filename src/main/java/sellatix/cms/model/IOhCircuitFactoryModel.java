/*
 * Creates and lists overhead circuit models for one node; createOhCircuit reports bad input, id
 * clashes and I/O failures through its checked exceptions.
 */
package sellatix.cms.model;

public interface IOhCircuitFactoryModel extends IModel {
    void destroy();

    INodeModel getNodeModel();

    IOhCircuitModel[] getOhCircuits();

    void dispose();

    IOhCircuitModel createOhCircuit(IOhCircuitInfo ohCircInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId,
                    AbstractCmsIOException, IdAlreadyPresent;
}
