package sellatix.cms.model;

/**
 * The models allowing control of Delayed Upgrade capability.
 */
public interface IDelayedUpgradeModel extends IModel
{
    
    public boolean getAllowDelayedUpgrades();
    public boolean getDefaultDelayedUpgrades();
    /**
     * Declared to throw plain Exception, as does the in-progress check below, so callers have to
     * catch broadly.
     */
    public void setEnableDelayedUpgrade(boolean allowDelayedUpgradeChecked) throws Exception;
    public boolean getVersionUpSoftwareUpgradeInProgress()
        throws Exception;

}
