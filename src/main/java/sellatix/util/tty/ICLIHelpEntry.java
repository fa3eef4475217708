package sellatix.util.tty;

/**
 * Wrapper for the help available at each moment in the CRS CLI command line
 * For example, when you just type the prompt "#", without any letter
 * on the command line you hit "?" to retrieve all the possible
 * commands available
 * the help is optionally described
 * 
 * @see official CRS DTD for CLI
 */
public interface ICLIHelpEntry 
{
    /**
     * @return the next single alternative word
     */
    public String getCLIString();

    /**
     * @return the description of the above item (optional documentation)
     */
    public String getHelpDescription();
}
