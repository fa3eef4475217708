/*
 * Gets RPR topology for a ring id, both this station's view and its peers, failing with interface
 * or provisioning errors.
 */
package sellatix.cms.model;

public interface IRprModel extends IModel
{
    public IRprTopoStation getRprTopoStation(int ringId)  throws NoSuchInterface, WrongInterfaceType, ProvisionError;
    public IRprTopoPeers   getRprTopoPeers(int ringId)    throws ProvisionError, NoSuchInterface, WrongInterfaceType;
}
