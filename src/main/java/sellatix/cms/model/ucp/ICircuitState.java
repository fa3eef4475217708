/*
 * Int codes 0 to 7 for circuit states, running from CLOSED up to OPEN.
 */
package sellatix.cms.model.ucp;

public interface ICircuitState 
{
	static final int CLOSED       = 0;
	static final int OPENING      = 1;
	static final int WAIT_CC      = 2;
	static final int RETRY        = 3;
	static final int LISTENING    = 4;
	static final int OPEN_PENDING = 5;
	static final int CLEARING     = 6;
	static final int OPEN         = 7;
}
