package sellatix.cms.fv;

import sellatix.cms.model.Busy;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DuplicatedPatchCord;
import sellatix.cms.model.EndPointInUse;
import sellatix.cms.model.EndPointIncompatible;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchPatchCord;
import sellatix.cms.model.WavelengthIncompatible;
import sellatix.cms.model.WavelengthNotSupported;

/**
 * Represents a bi-directional connection between two optical ports.
 */
public interface IFvOpticalPatchCordModel {

    /**
     * Creates an optical patch cord between 2 optics ports.
     * 
     * @param from
     *                AID of the beginning optical patch cord.
     * @param to
     *                AID of the ending optical patch cord.
     * @exception FeatureUnsupported
     *                If the feature is not supported
     * @exception NoSuchInterface
     *                If a port does not exist
     * @exception EndPointInUse
     *                If one of the ports already participates in another patch cord.
     * @exception EndPointIncompatible
     *                If the two ports cannot be connected.
     * @exception DuplicatedPatchCord
     *                If a patchcord connecting the two specified ports already exists.
     * @exception WavelengthIncompatible
     *                If the wavelengths of the two ports are incompatible.
     * @exception WavelengthNotSupported
     *                If the wavelength is not supported.
     */
    public void addOpticalLink(int from, int to) throws FeatureUnsupported, NoSuchInterface, EndPointInUse,
            EndPointIncompatible, DuplicatedPatchCord, WavelengthIncompatible, WavelengthNotSupported;

    /**
     * This method is used to delete the optical patch cord defined by the optical port pair specified in the method parameters.
     * 
     * @param from
     *                this is the AID of the starting port associated to the optical patch cord to be deleted.
     * @param to
     *                this is the AID of the ending port associated to the optical patch cord to be deleted.
     * @exception FeatureUnsupported
     *                If the feature is not supported
     * @exception Busy
     *                If the current operation fails because objects involved in the operation are busy.
     * @exception NoSuchPatchCord
     *                If there is not any optical patch cord created between the specified optical ports.
     * @exception NoSuchEquipment
     *                If the equipment of a port does not exist.
     */
    public void deleteOpticalLink(int from, int to) throws FeatureUnsupported, Busy, NoSuchPatchCord, NoSuchEquipment;

    /**
     * Creates the optical patch cord connections automatically.
     *
     * @exception CannotPerform
     *                If the operation cannot be performed.
     * @exception FeatureUnsupported
     *                If the feature is not supported
     */
    public void createAutomaticOpticalLinks() throws FeatureUnsupported, CannotPerform;

}
