package sellatix.cms.fv;

import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewGraph;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A node in the optical network is a network element that originates add operations to other nodes in the network or terminates drop operations from other nodes.
 */
public interface IFvNodeModel extends IFvModel {

    /**
     * Gets the ID of this node.
     * 
     * @return the id of this node
     */
    public int getNodeId();

    /**
     * Gets the name of this node.
     */
    public String getName();

    /**
     * Returns true if this node is multi shelf.
     * 
     * @return true if this node is multi shelf.
     */
    public boolean isMultishelf();

    /**
     * Get the AlarmStore
     * 
     * @return the alarm store to be used for displaying the alarms
     */
    public IFvAlarmStore getIFvAlarmStore();

    /**
     * Checks if the node is a roadm with a WXC equipment
     * 
     * @return true if the node is a roadm with one WXC card, otherwise false
     */
    public boolean isRoadmWithWxc();

    /**
     * Returns the ifvsidemodels that are contained in this node.
     * 
     * @return the ifvsidemodels that are contained in this node.
     */
    public IFvSideModel[] getIfvSideModels();

    /**
     * Returns all the chassis models of this node.
     * 
     * @return an array of chassis models.
     */
    public IFvChassisModel[] getAllChassisModels();

    /**
     * Gets the optical type of the node
     * 
     * @return the optical type of the node
     */
    public int getNodeOpticalType();

    /**
     * Returns the entity model with the given index.
     * 
     * @param index
     *                the index of the entity model to get
     * @return the entity model with the given index
     */
    public IFvEntityModel getEntityModelByIndex(int index);

    /**
     * Get the IFvOpticalPatchCordModel which corresponds to this model
     * 
     * @return : The IFvOpticalPatchCordModel which corresponds to this model
     */
    public IFvOpticalPatchCordModel getIFvOptPatchCordModel();

    /**
     * Method that returns the node model connected to this model through the given side
     * 
     * @param sidename
     *                the side to go from.
     * @return the node model connected through the given side
     */

    public IFvNodeModel getConnectionToNodeModel(IFvSideModel sidename);

    /**
     * Start the fiber view of this node.
     * 
     * @return a ViewGraph object representing the fiber view
     */
    public IViewGraph startFv(IFvEditDialog dialog, IFvNetSidePosition sidePosition, IFvOpenActions vf);

    /**
     * Provides the name of the span connected to the node under "side".
     * 
     * @param side
     *                the side of this model.
     */
    public String getConnectToName(IFvSideModel side);

    /**
     * Gets the power model.
     * 
     * @return a table with all the power blocks, each block being a hash map
     */
    public ArrayList<HashMap<String, String>> getAllUsefulPower(boolean forNode, boolean refresh);

    /**
     * Gets the estimated power blocks.
     * 
     * @return a table with all the estimated power blocks, each block being a hash map
     */
    public ArrayList<HashMap<String, String>> getExtimatedPower();

    /**
     * Gets the optical patchcords with apc errors for the given portIds of this model.
     * 
     * @param checkingInProgressPortIds the given portIds which are checked
     * @return the optical patchcords with apc errors
     */
    public HashMap<Integer, Integer> getBadPatchCordsList(int[] checkingInProgressPortIds);

    /**
     * Test to know whether the node is included in any circuit
     * 
     * @return true if in circuit or false if not
     */
    public boolean isInCircuit();

    /**
     * Set whether the node is included in any circuit
     * 
     * @param value
     *                : The value to be set to isInCircuit(boolean)
     */
    public void setInCircuit(boolean value);

    /**
     * Returns the passive units of the given type.
     */
    public IFvCardModel[] getPassiveUnitByType(int equipmentType);


    /**
     * Adds a selected circuit cell to this model
     * 
     * @param connectionTable: The selected cell
     */
    public void addSelectedCircuitCell(HashMap<String, String> connectionTable);
    
    /**
     * Clear the selected cells
     */
    public void clearSelectedCircuitCells();

    /**
     * Gets the selected circuit cells associated with this node.
     * 
     * @return the selected circuit cells of this node
     */
    public ArrayList<HashMap<String, String>> getSelectedCircuitCells();


    /**
     * No matching getter is declared here, so the open flag can be set but not read through
     * IFvNodeModel. The inCircuit and powerCalculated flags, by contrast, each have a getter and a
     * setter.
     */
    public void setOpen(boolean open);


    /**
     * Returns true if the powers have been calculated, false otherwise
     */
    public boolean isPowerCalculated();

    /**
     * True to set the power calculation has been done
     */
    public void setPowerCalculated(boolean calculated);

    /**
     * Returns the optical patch cord model for this node
     */

    public IFvOpticalPatchCordModel getOpticalPatchCordModel();

}
