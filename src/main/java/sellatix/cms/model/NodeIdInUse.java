/*
 * Exception type extending CTCUserException; one constructor takes a CORBA UserException, the
 * other a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NodeIdInUse
       extends CTCUserException
{
    public NodeIdInUse(UserException e) {
        super(e);
    }

    public NodeIdInUse(String msg) {
        super(msg);
    }
}
