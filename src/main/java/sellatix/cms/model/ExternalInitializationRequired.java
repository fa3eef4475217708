package sellatix.cms.model;

import java.io.PrintWriter;

import org.omg.CORBA.UserException;

/**
 * The CORBA server componenets need to be properly initialized before any of the
 * providers can be used.  They need to be initialized by an external source.
 * For example: an executable.
 *
 */
public class ExternalInitializationRequired
    extends CTCUserException
{

public ExternalInitializationRequired(String message) {
	 super(message);
    }

public ExternalInitializationRequired(String msg, Throwable targetEx)
{
   super(msg, targetEx);
}

public ExternalInitializationRequired()
{
   super();
}

/**
 * Constructor for ExternalInitializationRequired.
 * @param ex
 */
public ExternalInitializationRequired(UserException ex) {
	 super(ex);
    }

@Override
public void printStackTrace(PrintWriter s)
{
   // userEx is the wrapped CORBA exception; when present its trace is printed first and this
   // exception's own trace second, so both land in one log.
   if (userEx != null) {
       s.println("Stack Trace of UserException " + userEx);
       userEx.printStackTrace(s);
       s.println("Stack Trace of " + this);
       super.printStackTrace(s);
   }
   else {
       // With no wrapped exception, say so before the usual trace.
       s.println("User Exception is null");
       s.println("Stack Trace of " + this);
       super.printStackTrace(s);
   }
}

}
