package sellatix.cms.fv;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

/**
 * An equipment interface is a physical or logical service related interface included (nested) in a network element.
 */
public interface IFvInterfaceModel extends IFvModel {

    /**
     * Returns the model associated to the interface's equipment.
     * 
     * @return Type: {@link IFvEntityModel} - The associated module model.
     * @exception AbstractCmsNoSuchEntityException
     *                None expected.
     */
    public IFvEntityModel getModuleModel() throws AbstractCmsNoSuchEntityException;

    /**
     * Returns the shelf number for this interface.
     * 
     * @return Type: <code>short</code> - Shelf number
     */
    public short getShelfNum();

    /**
     * Returns an indication of the service association for this interface.
     * 
     * @exception NoSuchInterface
     *                If no service state is associated to the interface.
     * @exception WrongInterfaceType
     *                If the interface has the wrong type.
     * @exception UnsupportedOperation
     *                None expected.
     * @return Type: {@link Boolean} - <code>True</code> if the interface is currently active.
     */
    public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Returns the {@link IFvPortModel} from which this {@link IFvInterfaceModel} was created.
     * 
     * @return Type: {@link IFvPortModel} - The {@link IFvPortModel} from which this {@link IFvInterfaceModel} was created.
     * @exception AbstractCmsNoSuchEntityException
     *                {@link IFvPortModel} not found
     */
    public IFvPortModel getThePortModel() throws AbstractCmsNoSuchEntityException;

    /**
     * General administrative state associated to the interface.
     * 
     * @exception NoSuchInterface
     *                If the interface has no administrative state.
     * @return Type: {@link Integer} - The administrative state of the interface.
     */
    public int getAdminState() throws NoSuchInterface;

    /**
     * Service state of the interface.
     * 
     * @exception NoSuchInterface
     *                If the interface has no service state
     * @return Type: {@link IFvServiceState} - The service state associated to the interface.
     */
    public IFvServiceState getIFvServiceState() throws NoSuchInterface;

    /**
     * Returns the {@link IFvInterfaceModel}s directly below this {@link IFvInterfaceModel}.
     * 
     * @return Type: {@link IFvInterfaceModel} - The {@link IFvInterfaceModel}s directly below this {@link IFvInterfaceModel}.
     */
    public IFvInterfaceModel[] getLowerLayerModels();

    /**
     * Returns the provisioned wavelength of the interface.
     * 
     * @exception NoSuchInterface
     *                If the interface does not exist.
     * @exception WrongInterfaceType
     *                If the interface has the wrong type.
     * @return Type: {@link Integer} - The provisioned wavelength of the interface.
     */
    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Returns the next higher layer interface models.
     * 
     * @return Type: {@link IFvInterfaceModel} - The {@link IFvInterfaceModel}s directly above this {@link IFvInterfaceModel}.
     */
    public IFvInterfaceModel[] getTheHigherLayerModels();

}
