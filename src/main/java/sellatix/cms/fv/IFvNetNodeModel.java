package sellatix.cms.fv;

/**
 * An interface for accessing the fiber view model elements.
 */
public interface IFvNetNodeModel {

    /**
     * Gets the alarm store for this entity.
     * 
     * @return the alarm store for this entity
     */
    public IFvAlarmStore getElementIFvAlarmStore();

}
