/*
 * The RPR topology getters without a ring id, plus this line's interface model.
 */
package sellatix.cms.model;

public interface IRprPosLineModel 
{
    public IRprTopoStation getRprTopoStation()  throws NoSuchInterface, WrongInterfaceType, ProvisionError;
    public IRprTopoPeers   getRprTopoPeers( )    throws ProvisionError, NoSuchInterface, WrongInterfaceType;
    public IInterfaceModel getInterfaceModel();
}
