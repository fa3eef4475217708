/*
 * An interface model subtype that declares nothing beyond IInterfaceModel.
 */
package sellatix.cms.model;

public interface IOpticsModel extends IInterfaceModel {
}
