package sellatix.util.tty;

/**
 * Stores an error from processing a CLI command.
 *
 */
public class CLIError implements ICLIError {

    /**
     * All three values are stored as given, without checks, and any of them may be null.
     */
    private String mCLI;
    private String mError;
    /**
     * The position marker is kept apart from the message text so that callers can show each one
     * separately.
     */
    private String mErrorPositionMarker;

    /**
     * Creates a new CLI error object with the specified properties.
     *
     * @param aCLI The CLI that the error occured on.
     * @param aError The error string.
     * @param aErrorPositionMarker The position of the error.
     */
    public CLIError(String aCLI,
                    String aError,
                    String aErrorPositionMarker) {

        this.mCLI = aCLI;
        this.mError = aError;
        this.mErrorPositionMarker = aErrorPositionMarker;
    }

    /**
     * Returns the CLI that the error occured on.
     *
     * @return The CLI that the error occured on.
     */
    public String getCLI() {
        return this.mCLI;
    }

    /**
     * Returns the error string for the command.
     *
     * @return The error string for the command.
     */
    public String getErrorMessage() {
        return this.mError;
    }

    /**
     * Returns the sting that indicates where there was an error in the CLI
     * command.
     *
     * @return The sting that indicates where there was an error in the CLI
     * command.
     */
    public String getErrorPositionMarker() {
        return this.mErrorPositionMarker;
    }
}
