/*
 * A serializable cross-connect between two overhead channels, sides A and B.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOhXcon extends Serializable
{
	IOhChannel getA();
	IOhChannel getB();
}
