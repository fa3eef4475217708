package sellatix.cms.fv;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;

import java.util.Observer;

/**
 * Represents an optical link to observe.
 */

public interface IFvOptLinkModel extends IFvModel {

    /**
     * Returns the associated model of the source port of this link.
     * 
     * @return Type: {@link IFvPortModel}
     * @exception AbstractCmsNoSuchEntityException
     *                None expected.
     */
    public IFvPortModel getFromPortModel() throws AbstractCmsNoSuchEntityException;

    /**
     * Returns the associated model of the destination port of this link.
     * 
     * @exception AbstractCmsNoSuchEntityException
     *                None expected.
     * @return Type: {@link IFvPortModel} - The associated model of the destination port of this link.
     */
    public IFvPortModel getToPortModel() throws AbstractCmsNoSuchEntityException;

    /**
     * Redeclares the IFvModel observer methods with the same signatures, so one implementation
     * satisfies both interfaces. getFrom and getTo are described as port IDs, while setFrom and
     * setTo take optics port indexes.
     */
    public void addObserver(Observer observer);

    public void deleteObserver(Observer observer);

    /**
     * Retrieves this optical patch cord's origin port ID.
     */
    public int getFrom();

    /**
     * Retrieves this optical patch cord's destination port ID.
     */
    public int getTo();

    /**
     * Sets the from optics port index.
     * 
     * @param index :
     *                the from index
     */
    public void setFrom(int index);

    /**
     * Sets the to optics port index.
     * 
     * @param index :
     *                the to index
     */
    public void setTo(int index);

    /**
     * Method that will return the waveLength of the optical link
     * 
     * @return waveLength.
     */
    public int getWaveLength() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType,
            InternalCommError;

    /**
     * Method that will return the ID of the optical side of the origin of this optical link
     * 
     * @return the side ID.
     */
    public int getFromOpticsSideId() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType,
            InternalCommError;

}
