package sellatix.util;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ICTCException;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;

import org.omg.CORBA.UserException;

/**
  * AnnotatedException is used to prepend a beginning of the error message
  * to an already existing exception.
  *
  */
public class AnnotatedException extends Exception
{
   private Exception child;

   /**
    * The creator.
    * @param error the error message to appear at the start of this exception
    * @param child the exception and message that follow our error message
    */
   public AnnotatedException(String error, Exception child)
   {
      super(error);
      this.child = child;
   }

   // java doc inherited
   public String toString()
   {
      // Unlike getMessage, this goes through getString, which copes with a null child and with
      // CORBA messages.
      return super.getMessage() + "\n" + getString(child);
   }

    // java doc inherited
   public String getMessage()
   {
      // With a null child, only this exception's own message is returned.
      String message = (child != null) ? child.getMessage() : null;
      if(child instanceof CTCUserException)
      {
         message = ((CTCUserException)child).getPrettyMessage();
      }

      if(message != null)
         return super.getMessage() + "\n" + message;
      else
         return super.getMessage();
   }

   /**
    * getString extracts the string from either a corba or other exception
    * that has a message field
    *
    * @param exception the exception to extract the string from
    * @return String the string of the exception
    */
   public static String getString(Exception exception)
   {
      String s;
      if( exception instanceof UserException)
      {
         try
         {
            // CORBA UserException has no common accessor, so a public "message" field is read
            // reflectively. A missing field, a non-String value or an access error all fall back
            // to prettyString.
            s = (String) exception.getClass().getField("message").get(exception);
         }
         catch (Exception e)
         {
            s = null;
         }

         // An empty message counts as missing.
         if ((s == null) || (s.length() == 0))
         {
            s = prettyString(exception);
         }
      }
      else if (exception != null)
      {
         s = prettyString(exception);
      }
      else
      {
         s = "Internal error: null exception";
      }

      return s;
   } // getString()


   /**
    * Prettifies the input exception
    *
    * @param exception the exception to convert to a string
    * @param exceptionAsString the 'original' string representation
    *            of an exception. Passed in for efficiency reasons
    * @return String a pretty representation of the exception, without
    *         package info.
    */
   protected static String prettyString(Exception exception,
                                        String exceptionAsString)
   {
      String s = exceptionAsString;
      // The last dot is searched only before the first space, so dots in the message text survive.
      // For example, "java.io.IOException: disk full" becomes "IOException: disk full".
      int index = s.indexOf(' ');

      if (index == -1)
      {
         index = s.lastIndexOf('.');
      } else
      {
         index = s.lastIndexOf('.', index);
      }

      // Chop off package information.
      if ((index > -1) && (index < (s.length() - 1)))
      {
         // A trailing dot leaves the string unchanged.
         s = s.substring(index + 1);
      }
      return s;
   } // prettyString()

   public static String prettyString(Exception exception)
   {
      // exception must be non-null; toString is called on it.
      return prettyString(exception, exception.toString());
   }


   // javadoc inherited
   public void printStackTrace()
   {
      if( child != null )
      {
         // Prints the unwrapped cause's trace instead of this exception's own.
         getTargetException(child).printStackTrace();
      }
      else
      {
         super.printStackTrace();
      }
   }

   /**
    * Walks the exception hierarchy using the InvocationTargetException
    * to reveal the actual exception which can be written to a stream.
    *
    * @param e the root exception of some hierarchy containing an invocation
    *          target exception somewhere along the line
    * @return the actual exception that contains the stack trace
    */
   protected Throwable getTargetException(Throwable e)
  {
    Throwable best = e;
    Throwable target = e;
    // best moves only onto ICTCException or InvocationTargetException wrappers. When the chain
    // ends at another exception, the innermost wrapper is returned, not that exception.
    while(target != null)
    {
      if( target instanceof ICTCException )
      {
        best = target;
        target = ((ICTCException)target).getTargetException();
      }
      else
      if( target instanceof InvocationTargetException )
      {
        best = target;
        target = ((InvocationTargetException) target).getTargetException();
      }
      else
      {
        break;
      }
    }
    return best;
  }


   /**
    * Prints the stack trace of the target exception to the stream given.
    *
    * @param stream the output stream to receive the stack trace
    */
   public void printStackTrace(PrintStream stream)
   {
      if( child != null )
      {
         getTargetException(child).printStackTrace(stream);
      }
      else
      {
         super.printStackTrace(stream);
      }
   }

   // javadoc inherited
   public void printStackTrace(PrintWriter stream)
   {
      if( child != null )
      {
         // This overload prints the child as is, without unwrapping through getTargetException.
         child.printStackTrace(stream);
      }
      else
      {
         super.printStackTrace(stream);
      }
   }

   /**
    * getChild
    *
    * @return the exception we extend
    */
   public Exception getChild()
   {
      return child;
   }

}
