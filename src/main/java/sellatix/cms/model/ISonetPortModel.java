package sellatix.cms.model;

/** ISonetPortModel */
public interface ISonetPortModel extends IPortModel {
    /**
     * Returns a IBlsrProvision used to access blsr provision objects
     * 
     * @return IBlsrProvision
     */
    public IBlsrProvision getBlsrProvision();

    /**
     * Provides access to IElementModel for this Sonet Interface
     * 
     * @return IElementModel
     */
    public IElementModel getElementModel() throws AbstractCmsNoSuchElementException;

    /**
     * Returns whether or not the Port is Optically Protected
     * 
     * @return boolean <code>true</code> when the Port is Optically Protected,
     *         <code>false</code> otherwise
     */
    public boolean hasOpticalProtection();

    /**
     * Returns whether or not the Port represents a SONET Port for Dcc
     * Termination
     * 
     * @return boolean <code>true</code> when the Port represents a SONET Port
     *         for Dcc Termination, <code>false</code> otherwise
     */
    public boolean isSonetDccTermination();

    /**
     * Indicates whether or not the premium orderwire feature is included in
     * this port.
     * 
     * @return boolean <code>true</code> when the premium orderwire feature is
     *         included in this port, <code>false</code> otherwise
     */
    public boolean isOrderwireOn();

    /**
     * Indicates whether or not the premium orderwire feature is included in
     * this port for express orderwire.
     * 
     * @return boolean <code>true</code> when the premium orderwire feature is
     *         included in this port for express orderwire, <code>false</code>
     *         otherwise
     */
    public boolean isExpressOrderwireOn();

    /**
     * Indicates whether or not the premium orderwire feature is included in
     * this port for local orderwire.
     * 
     * @return boolean <code>true</code> when the premium orderwire feature is
     *         included in this port for local orderwire, <code>false</code>
     *         otherwise
     */
    public boolean isLocalOrderwireOn();

    /**
     * Indicates whether or not this port is a SELECTOR port
     * 
     * @return boolean <code>true</code> when this port is a SELECTOR port,
     *         <code>false</code> otherwise
     */
    public boolean isUpsrSelectorPresent();

    /**
     * Obtain an instance of the sonet line feature used only by sonet protection
     * groups. To manipulate the sonet line feature please use IPort#getLine() method.
     *
     * @return ISonetLineModel
     */
    public ISonetLineModel getISonetLineModel();

    /**
     * Returns <code>true</code> if and only if the G.826 in service flag is set to true in
     * the GCx interface
     * If the flag is not present, the method throws an exception. It is the responsibility
     * of the top layer to take necessary actions. Remember that the availability
     * of the feature depends on the version in the NE.
     *
     * @return <code>true</code> if and only if the G.826 in service flag is set to true in
     *         the GCx interface
     * @exception NoSuchInterface
     *                if the G.826 in service flag is not present in the interface.
     * @exception WrongInterfaceType
     *                if the GCx interface is not used.
     */
    public boolean isPortActive() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Returns <code>true</code> if the sonet port for the 1+1 protection is
     * active.
     *
     * @return <code>true</code> if the sonet port for the 1+1 protection is
     *         active.
     * @exception NoSuchInterface
     *                If the Environment has no IGc attribute.
     * @exception WrongInterfaceType
     *                If the Environment does not support this feature.
     */
    public boolean isOnePlusOnePortActive() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Returns whether port is IS or OOS; looking at the Service State only and not the PST
     * 
     * @return boolean <code>true</code> When the port is IS
     */
    public boolean isPortIS();

}
