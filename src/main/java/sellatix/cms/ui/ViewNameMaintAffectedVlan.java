package sellatix.cms.ui;

// A subclass of ViewName that marks a view on affected resources.
public class ViewNameMaintAffectedVlan extends ViewName
{
    /**
     * Adds no state; equals treats it as a plain ViewName with the same ids.
     */
    public ViewNameMaintAffectedVlan(int[] viewInfo,
        String[] maintenanceAffectedVlanTab)
    {
        super(viewInfo, maintenanceAffectedVlanTab);
    }


}
