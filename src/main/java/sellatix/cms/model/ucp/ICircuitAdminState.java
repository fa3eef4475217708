/*
 * Int codes for a circuit's admin state: UP 0, DOWN 1.
 */
package sellatix.cms.model.ucp;

public interface ICircuitAdminState 
{
	static final int UP       = 0;
	static final int DOWN     = 1;
}
