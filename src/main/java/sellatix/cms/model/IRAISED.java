/*
 * Holds a single char constant, value, set to zero.
 */
package sellatix.cms.model;

public interface IRAISED
{
	char value = 0;
}
