package sellatix.cms.model;

/**
 * ISonetModuleModel is the model of any module with SONET ports
 */
public interface ISonetModuleModel {

    /**
     * Change the equipment type for this module
     * 
     * @param intType
     *            the new equipment type
     * @throws ProvisionError
     * @throws ResourceInUse
     */
    public void changeEqType(int intType) throws ProvisionError, ResourceInUse;
}
