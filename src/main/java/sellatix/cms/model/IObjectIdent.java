/*
 * A serializable marker type for identifiers; it declares no members.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IObjectIdent extends Serializable {
}
