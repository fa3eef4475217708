package sellatix.cms.model;

import java.io.PrintWriter;

import org.omg.CORBA.UserException;

/**
 * <code>UninitializedNode</code> class CORBA User Exception class
 */

public class UninitializedNode extends CTCUserException
{
    /**
     * Constructs a UninitializedNode with specified detail message.
     * 
     * @param s
     *            the detail message
     */
    public UninitializedNode(String s)
    {
        super(s);
    }

    /**
     * Constructs a UninitializedNode with specified detail message and
     * cause.
     * 
     * @param s
     *            the detail message therefore
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            getCause() method). (A null value is permitted, and indicates
     *            that the cause is nonexistent or unknown.)
     */
    public UninitializedNode(String s, Throwable cause)
    {
        super(s, cause);
    }

    /**
     * Constructs a UninitializedNode with no specified detail message.
     */
    public UninitializedNode()
    {
        super();
    }

    /**
     * Constructs a UninitializedNode with specified CORBA User Exception
     *            
     */
    public UninitializedNode(UserException ue)
    {
        super(ue);
    }

    // prints the wrapped user exception's stack trace before this one's
    public void printStackTrace(java.io.PrintWriter s)
    {
        // Only the PrintWriter overload is replaced. printStackTrace() and the PrintStream
        // overload are not routed through this code.
        if (userEx != null)
        {
            s.println("Stack Trace of UserException " + userEx);
            userEx.printStackTrace(s);
            s.println("Stack Trace of " + this);
            super.printStackTrace(s);
        } else
        {
            // This marker line means both branches print a header before this exception's own
            // trace.
            s.println("User Exception is null");
            s.println("Stack Trace of " + this);
            super.printStackTrace(s);
        }
    }
}
