package sellatix.util.tty;

/**
 * Wrapper for the Help of the CRS CLI
 * 
 * @see official CRS DTD for CLI
 */
public interface ICLIHelp {
    
    /**
     * @return the error number associated to this full CLI help, it is 0 if
     *         the CLI is well formed, != 0 in case of errors
     */
    public int getError();

    /**
     * @return an array with the help entries, one for each single word alternative
     *         it contains the text "Error No dd" in case of errors
     */
    public ICLIHelpEntry[] getHelpEntries();
}
