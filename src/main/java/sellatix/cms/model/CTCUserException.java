/*
 * Checked exception base that can wrap a CORBA UserException or a separate Throwable cause, and
 * turns IDL repository-id messages into readable text. The UserException constructor takes its
 * message from the wrapped exception, while the (String, Throwable) constructor keeps the cause in
 * its own field. getPrettyMessage extracts the exception name from the id, splits it at capital
 * letters, joins single letters into acronyms and caches the result. Both printStackTrace
 * overloads print the wrapped or cause trace before this exception's own.
 */
package sellatix.cms.model;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.UserException;

/**
 * Base class for all CTC exceptions. Extends Checked exceptions.
 */
public class CTCUserException extends Exception implements ICTCException {
    /**
     * Set only by the UserException constructor; when present, printStackTrace prints its trace
     * first.
     */
    UserException userEx = null;
    /**
     * Root cause from the (String, Throwable) constructor; printed before this exception's trace
     * when userEx is null.
     */
    Throwable target = null;
    /**
     * Cache for getPrettyMessage; stays null until a non-null message has been processed.
     */
    private String prettyMessage = null;

    /**
     * Constructor CTCUserException. Constructs a new CTCUserException with the
     * specified detail message.
     * 
     * @param s
     *            the detail message.
     */
    public CTCUserException(String s) {
        super(s);
    }

    /**
     * Constructor CTCUserException. Constructs a new CTCUserException with the
     * specified detail message and root cause.
     * 
     * @param s
     *            the detail message.
     * @param t
     *            the root cause.
     */
    public CTCUserException(String s, Throwable t) {
        // The cause is kept in target rather than handed to super; printStackTrace prints it
        // explicitly.
        super(s);
        target = t;
    }

    /**
     * Constructor CTCUserException. Constructs a new CTCUserException with no
     * detail message.
     */
    public CTCUserException() {
    }

    /**
     * Constructor CTCUserException. Constructs a new CTCUserException with the
     * specified detail UserException.
     */
    public CTCUserException(UserException excp) {
        // excp must not be null, since its message is read here to become this exception's detail
        // message.
        super(excp.getMessage());
        userEx = excp;
    }

    /**
     * Method getUserException.
     * 
     * @return UserException
     */
    public UserException getUserException() {
        return userEx;
    }

    /** Peel back the exception message and generate something prettier. */
    public String getPrettyMessage() {
        // Computed once and then reused; a null message yields null on every call.
        if (prettyMessage == null && this.getMessage() != null) {
            prettyMessage = this.getMessage();

            // Matches a whole message of the form IDL:letters/xName:digits, any character, digits,
            // capturing Name; the unescaped dot accepts any separator. A message that does not
            // match is returned unchanged.
            Pattern messageIDPattern = Pattern.compile("IDL:[a-zA-Z]+/x([A-Za-z]+):\\d+.\\d+");
            Matcher messageIdMatcher = messageIDPattern.matcher(prettyMessage);
            if (messageIdMatcher.matches()) {
                prettyMessage = messageIdMatcher.group(1);
                StringBuffer sb = new StringBuffer();
                // Builds one ([A-Z]+[a-z]*) group per capital letter. For IDL:Xyz/xBadTCCPort:1.0
                // the name BadTCCPort has five capitals, so the groups split it into Bad, T, C, C,
                // Port.
                String upper = "([A-Z]+[a-z]*)";
                for (int i = 0; i < prettyMessage.length(); i++) {
                    char c = prettyMessage.charAt(i);
                    if (Character.isUpperCase(c)) {
                        sb.append(upper);
                    }
                }
                Pattern wordSplitterPattern = Pattern.compile(sb.toString());
                Matcher wordMatcher = wordSplitterPattern.matcher(prettyMessage);
                // If the name starts lowercase or does not split, prettyMessage stays the bare
                // captured name.
                if (wordMatcher.matches()) {
                    int numGroups = wordMatcher.groupCount();
                    boolean lastWordWasAcronym = false;
                    StringBuffer pm = new StringBuffer();

                    boolean firstWord = true;

                    for (int i = 1; i <= numGroups; i++) {
                        String word = wordMatcher.group(i);
                        // Single-letter groups are treated as acronym letters and appended with no
                        // spaces, so T, C, C join as TCC.
                        if (word.length() > 1) {
                            // word is not an acronym.
                            if (lastWordWasAcronym) {
                                // A word after an acronym gets a space on each side and is
                                // lowercased, so the example builds as "Bad TCC port ".
                                pm.append(" " + word.toLowerCase() + " ");
                                lastWordWasAcronym = false;
                            } else {
                                // Only the first word keeps its capital; later words are
                                // lowercased.
                                if (!firstWord) {
                                    word = word.toLowerCase();
                                }
                                pm.append(word + " ");
                            }
                        } else {
                            pm.append(word);
                            lastWordWasAcronym = true;
                        }
                        firstWord = false;
                    }
                    // Removes the final character, the trailing space in the example, giving "Bad
                    // TCC port".
                    pm.deleteCharAt(pm.length() - 1);
                    prettyMessage = pm.toString();
                }
            }
        }
        return prettyMessage;
    }

    /**
     * Method getTargetException.
     * 
     * @return Throwable
     */
    public Throwable getTargetException() {
        return target;
    }

    /**
     * Prints the wrapped UserException's trace, or else the target cause's, followed by this
     * exception's own trace; with neither set, it prints a note and then this trace.
     */
    public void printStackTrace(PrintWriter pw) {
        if (userEx != null) {
            pw.println("Stack Trace of UserException " + userEx);
            userEx.printStackTrace(pw);
            pw.println("Stack Trace of " + this);
            super.printStackTrace(pw);
        } else {
            if (target != null) {
                pw.println("Stack Trace of target exception " + target);
                target.printStackTrace(pw);
                pw.println("Stack Trace of " + this);
                super.printStackTrace(pw);
            } else {
                pw.println("User Exception is null");
                pw.println("Stack Trace of " + this);
                super.printStackTrace(pw);
            }
        }
    }

    /**
     * Same layout as the PrintWriter overload, written to a PrintStream.
     */
    public void printStackTrace(PrintStream ps) {
        if (userEx != null) {
            ps.println("Stack Trace of UserException " + userEx);
            userEx.printStackTrace(ps);
            ps.println("Stack Trace of " + this);
            super.printStackTrace(ps);
        } else {
            if (target != null) {
                ps.println("Stack Trace of target exception " + target);
                target.printStackTrace(ps);
                ps.println("Stack Trace of " + this);
                super.printStackTrace(ps);
            } else {
                ps.println("User Exception is null");
                ps.println("Stack Trace of " + this);
                super.printStackTrace(ps);
            }
        }
    }

}
