/*
 * Declares a single accessor returning the IFvNetLink associated with the implementing object.
 */
package sellatix.cms.fv.net;

public interface IFVCircuitSpan {

   public IFvNetLink getIFvLink();
}
