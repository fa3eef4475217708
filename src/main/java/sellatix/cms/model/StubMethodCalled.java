package sellatix.cms.model;

/**
 * Exception used in place of unimplemented methods.
 * Each stub method should declare it throws this one
 * so that this exception can be caught in a try/catch
 * block if necessary. 
 *
 */
public class StubMethodCalled extends RuntimeException
{
    /**
     * Unchecked, so stub methods may throw it without a throws clause.
     */
    public StubMethodCalled(String s)
    { super(s); }
    
}
