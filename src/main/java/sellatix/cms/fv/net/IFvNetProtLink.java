/*
 * Extends the network link contract with one boolean query, inBLSR.
 */
package sellatix.cms.fv.net;

public interface IFvNetProtLink extends IFvNetLink {

	boolean inBLSR();
	
}
