/*
 * Label type that is comparable, serializable and has a display string.
 */
package sellatix.util;

import java.io.Serializable;

public interface ILabel extends Comparable, Serializable {

	public String prettyString();

}
