/*
 * Card-level entity model that reports slot position, equipment type and state, ports and optical
 * patch cords, and picks colors for display from equipment state and alarm status.
 */
package sellatix.cms.fv;

import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.awt.Color;
import java.util.List;

public interface IFvCardModel extends IFvEntityModel {

    public String getEqLabel();

    public int getShelfId();

    public int getSlot();

    public String getEqTypeName();

    public boolean isOpticsCard();

    public int getEqState();

    public boolean isTxp();

    public boolean isPassiveModule();

    /**
     * As the throws clause declares, reading patch cords can fail on number parsing, on an
     * unsupported feature or on a missing interface.
     */
    public OpticalPatchCord[] getAllOpticalPatchCords() throws NumberFormatException, FeatureUnsupported,
            NoSuchInterface;

    public abstract List <IFvPortModel> getListOfPorts();

    public IFvInterfaceModel getPortConnected(IFvInterfaceModel fromPortModel, IFvInterfaceModel toPortModel);

    /**
     * Despite the set prefix, returns a Color computed from the given default color and equipment
     * state.
     */
    public Color setStateColor(Color defaultColor, int eqState);

    public Color setAlarmColor(IFvAlarmStatus cardState, Color defaultColor, int eqState);

    public boolean isInMT();

    /**
     * The same circuit-membership value is read here and written through setInFVCircuit.
     */
    public boolean isInFVCircuit();

    public void setInFVCircuit(boolean inFVCircuit);

    public int getID();

}
