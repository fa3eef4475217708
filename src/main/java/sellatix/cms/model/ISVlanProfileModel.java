package sellatix.cms.model;

/**
* CORBA-compatible VLAN profile. Object implementing this 
* interface can be used for deploying and undeploying profiles 
* on the CMS client.
*/
public interface ISVlanProfileModel
  extends
    IROSVlanProfile,
    IModel
{
}
