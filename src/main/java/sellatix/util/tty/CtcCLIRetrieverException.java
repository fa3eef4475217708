/*
 * IOException subtype for retrieval failures; the Exception constructor keeps only the message,
 * not the cause.
 */
package sellatix.util.tty;

import java.io.IOException;

public class CtcCLIRetrieverException extends IOException 
{
    public CtcCLIRetrieverException() 
    {
    }
    
    public CtcCLIRetrieverException(String details) 
    {
        super(details);
    }
    
    public CtcCLIRetrieverException(Exception details) 
    {   
        super(details.getMessage());
    }
}
