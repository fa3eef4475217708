/*
 * Unchecked exception extending RuntimeException, created with no detail or a message.
 */
package sellatix.cms.model;

public class NotImplementedException
       extends RuntimeException
{
  public NotImplementedException() {
    super();
  }

  public NotImplementedException( String msg) {
    super( msg);
  }
}
