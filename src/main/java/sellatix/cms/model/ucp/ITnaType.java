/*
 * Int codes for TNA address kinds: IPv4 0, IPv6 1, NSAP 2.
 */
package sellatix.cms.model.ucp;

public interface ITnaType
{
	static final int IPv4 = 0;
	static final int IPv6 = 1;
	static final int NSAP = 2;
}
