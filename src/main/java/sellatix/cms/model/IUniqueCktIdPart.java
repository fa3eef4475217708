package sellatix.cms.model;

import java.io.Serializable;

/**
 * Part of a circuit id that carries a unique id.
 */
public interface IUniqueCktIdPart extends Serializable
{
	/** Get the unique id. */
	int getUniqueId();
	/**
	 * The id is a plain int, and this setter replaces it.
	 */
	void setUniqueId(final int uniqueId);
}
