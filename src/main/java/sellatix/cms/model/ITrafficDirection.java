package sellatix.cms.model;

import java.io.Serializable;

/**
 * ITrafficDirection represents possible traffic directions
 */
public interface ITrafficDirection extends Serializable
{
	/** Indicates traffic from input to output */
	public static final int DIR_RX = 0;

	/** Indicates traffic from output to input */
	public static final int DIR_TX = 1;

	/** Indicates traffic from output to input and input to output */
	public static final int DIR_TXRX = 2;
}
