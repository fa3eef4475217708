/*
 * A path definition model subtype that declares nothing beyond IPathDefModel.
 */
package sellatix.cms.model;

public interface IOchncPathDefModel extends IPathDefModel {
}
