/*
 * Integer codes for UCP circuit states, numbered from zero with no gaps.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * IUcpCircuitState represents the state of UCP circuits
 */
public interface IUcpCircuitState extends Serializable
{
	public static final int CLOSED = 0;
	public static final int OPENING = 1;
	public static final int WAIT_CC = 2;
	public static final int RETRY = 3;
	public static final int LISTENING = 4;
	public static final int OPEN_PENDING = 5;
	public static final int CLEARING = 6;

	/**
	 * OPEN and FAILED take the next two codes, seven and eight.
	 */
	public static final int OPEN = 7;
	public static final int FAILED = 8;
}
