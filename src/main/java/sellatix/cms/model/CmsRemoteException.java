/*
 * Exception that can carry a nested Throwable, returned by getNestedException and null after the
 * first two constructors.
 */
package sellatix.cms.model;

public class CmsRemoteException
	extends AbstractCmsIOException {
	private Throwable 
		nestedEx;

	public
		CmsRemoteException() {
		super();
	}

	public
		CmsRemoteException(String msg) {
		super(msg);
	}

	public
		CmsRemoteException(
				   String msg,
				   Throwable nestee) {
		// Nestee must be non-null: its toString joins the message and its stack trace replaces
		// this one.
		super(msg + 
			  "; Nested Exception is: \n\t" + 
			  nestee.toString());
		this.nestedEx = nestee;
		this.setStackTrace(nestee.getStackTrace());
	}


	public Throwable
		getNestedException() {
		return this.nestedEx;
	}
}
