package sellatix.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * exception information which might help to find the cause this exception.
 *
 */

public class SupplementalException extends AnnotatedException {
    /**
     * SimpleDateFormat is not thread-safe, so each exception keeps its own instance.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
    /**
     * Date and thread are captured at construction, so they describe where the exception was
     * built, not where it was thrown.
     */
    private final Date creationDate = new Date();
    private final Thread creatingThread = Thread.currentThread();

    /**
     * Node id used when the caller gives none.
     */
    public static final int NET_NODE_ID = 0;
    private final int nodeId;
    private final IDebugCategory debugCategory;
    private final IOriginLevel originLevel;

    /**
     * @param nodeId final cause node from which the exception was generated.
     */
    public SupplementalException(String message, Exception cause,
                                 IDebugCategory dbgCat, IOriginLevel ol,
                                 int nodeId) {
        super(message, cause);
        this.debugCategory = dbgCat;
        this.originLevel = ol;
        this.nodeId = nodeId;
    }

    public SupplementalException(String message, Exception cause,
                                 IDebugCategory dbgCat, IOriginLevel ol) {
        this(message, cause, dbgCat, ol, NET_NODE_ID);
    }

    /** @return the creationDate of this SupplementalException. */
    public Date getCreationDate() {
        return creationDate;
    }

    /** @return the thread which created this SupplementalException. */
    public Thread getCreatingThread() {
        return creatingThread;
    }

    /** @return the final cause debug category for this exception */
    public IDebugCategory getDebugCategory() {
        return debugCategory;
    }

    /** @return the originating level for this exception. */
    public IOriginLevel getOriginLevel() {
        return originLevel;
    }

    /**
     * @return the final cause node Id for this exception.
     */
    public int getNodeId() {
        return nodeId;
    }

    /**
     * @return a pretty string of this SupplementalException.
     */
    public String prettyString(boolean includeStackTrace) {
        StringBuffer s = new StringBuffer();
        String exceptionString = prettyString(this, super.toString());
        s.append("exception: ");
        s.append(exceptionString);
        s.append('\n');
        s.append("creation date: ");
        s.append(sdf.format(creationDate));
        s.append('\n');
        s.append("creating thread: ");
        s.append(creatingThread.getName());
        s.append('\n');
        s.append("nodeId: ");
        s.append(Integer.toString(nodeId));
        s.append('\n');
        s.append("debug category: ");
        s.append(debugCategory);
        s.append('\n');
        s.append("originating level: ");
        s.append(originLevel);
        if (includeStackTrace) {
            s.append('\n');
            s.append(getStackTraceText());
        }

        return s.toString();
    }

    /**
     * Renders the stack trace of the throwable that getTargetException returns for the child. The
     * writer is closed even if printing fails.
     */
    private String getStackTraceText() {
        StringWriter sw = new StringWriter();
        PrintWriter pw = null;
        try {
            Throwable t = getTargetException(getChild());
            pw = new PrintWriter(sw);
            t.printStackTrace(pw);
        }
        finally {
            if (pw != null)
                pw.close();
        }
        return sw.toString();
    }

    public String toString() {
        return prettyString(false);
    }
}
