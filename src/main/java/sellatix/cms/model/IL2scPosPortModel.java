/*
 * Marks a port model as the Pos port type listed by IL2scModuleModel, adding no members.
 */
package sellatix.cms.model;

public interface IL2scPosPortModel extends IPortModel
{
}
