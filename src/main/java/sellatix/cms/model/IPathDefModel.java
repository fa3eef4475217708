/*
 * A marker type with no methods; implementations need only be Serializable.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IPathDefModel extends Serializable {		
}
