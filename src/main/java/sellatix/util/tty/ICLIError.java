package sellatix.util.tty;

/**
 * the error object returned by the JTA Cli processor in case of errors 
 * parsing CLI input
 * JTA implements an "error correction" scheme, where it tries to remove 
 * the part with errors and continue parsing in case of errors
 * indeed more than one error can be present and reported
 * notice that we do not support error correction/report
 * 
 */
public interface ICLIError 
{
    /**
     * @return the command with errors, if the junk at the end is removed
     */
    public String getCLI();
    /**
     * @return the meaning of the error
     */
    public String getErrorMessage();
    /**
     * @return the error row, formatted as follows 
     * CLIP <CMD> 
     * OR 
     * ^^^
     * like on the CRS (notice the "CLIP" prefix on first row)
     */
    public String getErrorPositionMarker();
}
