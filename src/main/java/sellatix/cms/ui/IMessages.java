package sellatix.cms.ui;

/**
 * Prompt texts for confirming exit. Both are worded as yes/no questions.
 */
public interface IMessages 
{
    /** Message for an ordinary exit */
    public static final String EXIT_QUERY = "Really exit CTC?";
    
    /** Message about exiting, if there are background jobs running */
    public static final String EXIT_QUERY_WITH_JOBS 
                                = "Background tasks are still running, exit anyway?";
}
