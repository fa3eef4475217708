package sellatix.cms.model;

import java.util.Set;

import org.omg.CORBA.UserException;

/**
 * Holds the sides of a node. getSideById throws WrongNodeSide when no side has the given id. The
 * SRLG accessors work by side id and may fail the same way. Each SRLG setter has a setDefault
 * counterpart that restores the default value.
 */
public interface ISideModels extends IModel {

    /**
     * A new side takes a role, a line number and an osc number. Port conflicts are reported
     * separately as InvalidPortsForSide, PortUsedBySide, PortIsConnected and SideInUse.
     */
    void addSide(int role, int lineNbr, int oscNbr) throws NoSuchInterface, WrongNodeSide,
            InvalidPortsForSide, SideInUse, PortUsedBySide, PortIsConnected, UserException;

    /**
     * Deleting needs both the role and the side id, and fails with SideInUse if the side is still
     * in use.
     */
    void deleteSide(int role, int sideId) throws WrongNodeSide, SideInUse, UserException;

    /**
     * Labels are passed as ints here, while getAllSidesLabels returns them as strings.
     */
    void editSide(int role, int oldLabel, int newLabel) throws WrongNodeSide, SideInUse, UserException;

    /**
     * Return the physical ports available for attach to sides
     */
    IEntityModel[] getAvailablePorts() throws AbstractCmsIOException, AbstractCmsNoSuchEntityException, UserException;

    /**
     * Returns an array of the Side Models
     * 
     * @return ISideModel[]
     */
    ISideModel[] getSides();

    /**
     * Checks if the model has a side configured for a given card
     * 
     * @param card
     *            Module model
     * @return <code>true</code> - if the model has a side configured for the card or <code>false</code>
     *         otherwise
     */
    boolean hasSideForCard(IModuleModel card);

    /**
     * Gets a ISideModel object by Side Id
     * 
     * @param aSideId
     *            int sideId
     * @return ISideModel
     * @throws WrongNodeSide
     *             thrown when the side has not been found
     */
    ISideModel getSideById(int aSideId) throws WrongNodeSide;

    /**
     * Gets all sides.
     * 
     * @return Set&#60;String&#62;
     */
    Set<String> getAllSidesString();

    /**
     * Gets all sides as labels
     * 
     * @return Set&#60;String&#62;
     */
    Set<String> getAllSidesLabels();

    /**
     * Gets the side used by given port.
     * 
     * @param aPortIndex
     *            of the port
     * @return Side model attached to port
     */
    ISideModel getSideUsedByPort(int aPortIndex);

    /**
     * Gets the side used by given port.
     * 
     * @param portModel
     *            Port model
     * @return Side model attached to port
     */
    ISideModel getSideUsedByPort(IEntityModel portModel);

    /**
     * Gets the UniqueLinkSRLG value associated with a side
     */
    long getUniqueLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException;

    /**
     * Sets UniqueLinkSRLG value for a side
     * 
     * @param uniqueLinkSRLG
     *            the new UniqueLinkSRLG value for the side.
     */
    void setUniqueLinkSRLG(int sideId, long uniqueLinkSRLG) throws NoSuchInterface, WrongNodeSide,
            ConfigError, UserException;

    /**
     * Sets UniqueLinkSRLG value for a side to its default value
     */
    void setDefaultUniqueLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException;

    /**
     * Gets the AdditionalLinkSRLG value associated with a side
     */
    String getAdditionalLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException;

    /**
     * Sets AdditionalLinkSRLG value for a side
     * 
     * @param additionalLinkSRLG
     *            the additional shared link risk group
     */
    void setAdditionalLinkSRLG(int sideId, String additionalLinkSRLG) throws NoSuchInterface,
            WrongNodeSide, UserException;

    /**
     * Sets AdditionalLinkSRLG value for a side to its default value
     */
    void setDefaultAdditionalLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide,
            UserException;
}
