package sellatix.cms.model;

import java.util.List;

/**
 * ISonetLineModel holds Sonet Line specific properties.
 */
public interface ISonetLineModel extends IInterfaceModel {
    /**
     * Returns the medium type of this line.
     * 
     * @return int the medium type
     * @exception IllegalArgumentException
     *                is thrown if the model does not define the medium type feature.
     */
    public int getMediumType() throws java.lang.IllegalArgumentException;

    /**
     * Returns the Loopback as intern Representation
     * 
     * @return int loopbackType (refer to IInterfaceModel interface description
     *         for the definition of LPB related interfaces)
     */
    public int getLoopbackAsInt();

    /**
     * Set a new BLSR byte used
     * 
     * @exception NoSuchInterface
     *            Thrown when the current interface is invalid.
     * @exception WrongInterfaceType
     *            Thrown when the current interface is invalid.
     * @exception ConfigError Thrown when the new value is invalid.
     * @exception AbstractCmsIOException
     *            Thrown when the model fails to obtain the
     *            Blsr Protection group
     */
    public void setBlsrByte(int newValue) throws NoSuchInterface, WrongInterfaceType, ConfigError,
            AbstractCmsIOException;

    /**
     * Get the current BLSR byte
     * 
     * @return current BLSR byte
     * @exception NoSuchInterface
     *            Thrown when the action is not supported
     * @exception WrongInterfaceType
     *            Thrown when the action is not supported
     * @exception AbstractCmsIOException
     *            Thrown when the model fails to obtain the
     *            Blsr Protection group
     */
    public int getBlsrByte() throws NoSuchInterface, WrongInterfaceType, AbstractCmsIOException;

    /**
     * Returns true if the OH channel is supported
     * 
     * @param aChannel
     *            IDccTypes: SDCC1, SDCC2, SDCC3, LDCC1, LDCC2 or
     *            LDCC3.
     * @return <code>true</code> if the SDCC / LDCC channel is supported,
     *         <code>false</code> otherwise
     */
    public boolean supportsOhChannel(int aChannel);

    /**
     * Get the list of ISonetOhPathModel representing all Ohs possible
     * connection associated with the current sonet interface.
     * 
     * @return list of ISonetOhPathModel
     */
    public List getOhConnectionsList();

}
