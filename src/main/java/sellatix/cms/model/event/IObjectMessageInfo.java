/*
 * Read-only int fields naming an object, its child, its module and the kind of update.
 */
package sellatix.cms.model.event;

public interface IObjectMessageInfo {
	public int getObjectType();
	public int getIndex();
	public int getChildIndex();
	public int getChildObjectType();
	public int getUpdateType();
	public int getModuleIndex();
}
