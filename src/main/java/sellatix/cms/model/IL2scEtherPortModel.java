/*
 * Marks a port model as the ether port type listed by IL2scModuleModel, adding no members.
 */
package sellatix.cms.model;

public interface IL2scEtherPortModel extends IPortModel
{
}
