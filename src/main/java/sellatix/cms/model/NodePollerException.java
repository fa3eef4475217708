/*
 * Checked exception extending Exception, created with no detail or with a message.
 */
package sellatix.cms.model;

public class NodePollerException extends Exception {
  public NodePollerException() {
		super();
	}
	public NodePollerException( String s) {
		super( s);
	}
}
