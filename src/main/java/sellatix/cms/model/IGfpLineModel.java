/*
 * Marks an interface model as this line type and adds no members of its own.
 */
package sellatix.cms.model;

public interface IGfpLineModel extends IInterfaceModel
{
}
