package sellatix.cms.fv;

import java.util.List;

/**
 * Represents an interface with the outer world.
 */
public interface IFvPortModel extends IFvEntityModel {

    /**
     * Gets the Shelf ID.
     */
    public int getShelfId();

    /**
     * getShelfId and getSlot are redeclared from IFvEntityModel with the same signatures.
     */
    public int getSlot();

    public int getPort();

    public int getPositionInParent();

    /**
     * Get the Interface Model associated with this port.
     */
    public IFvInterfaceModel getIFvInterfaceModel();

    /**
     * Returns the card model associated with this port.
     */
    public IFvCardModel getCardModel();

    public boolean shouldCrossHatchPort();

    /**
     * Gets the Node model for this port.
     */
    public IFvNodeModel getIFvNodeModel();

    public boolean isClientPort();

    public String getProtectionDescription(IFvInterfaceModel portModel);
    
    public String getPortString();
    
    public String getServiceStateDescription(int type);
    
    /**
     * When includeStartingPort is true, the returned list also contains this port.
     */
    public List<IFvPortModel> getIFVNextPorts(boolean includeStartingPort);

    public List<IFvPortModel> getIFVPrevPorts(boolean includeStartingPort);

}
