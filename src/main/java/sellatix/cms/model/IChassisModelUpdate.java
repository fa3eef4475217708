package sellatix.cms.model;

/**
 * The IChassisModelUpdate provides a return value when changes to a model need
 * to be reported.
 *
 */

public interface IChassisModelUpdate {
    /**
     * The return type defines the type of update that's occured to the model.
     * CrossConnectionUpdateType and ChassisModelUpdateType's define the values
     * the getUpdateType will return depending on the type of update.
     */
    public int getUpdateType();
    /**
     * The shelf id is the logical id of the shelf affected by this update.
     */
    public int getShelfId();
}
