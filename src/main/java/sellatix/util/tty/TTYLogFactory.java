/*
 * A commons-logging factory that hands out one cached Log per name, each sending its messages to a
 * KDebug built with that name. getInstance(Class) goes through the name overload, which is
 * synchronized so that callers asking for the same name share one KDebugLog. release empties that
 * cache, so later calls build new logs. Attributes are kept in a separate map and have no effect
 * on the logs made.
 */
package sellatix.util.tty;

import sellatix.util.KDebug;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogConfigurationException;
import org.apache.commons.logging.LogFactory;

/**
 * commons-logging factory of the TTY sessions: each log writes to the
 * KDebug channel of its name (e.g. "sellatix.util.tty.TTYSession").
 *
 */
public class TTYLogFactory extends LogFactory {

    /**
     * Attributes set by callers. A null value is never stored, so getAttribute returns null both
     * for an absent name and for one set to null.
     */
    private final Hashtable<String, Object> attributes = new Hashtable<String, Object>();
    /**
     * Cache of logs by name, read and filled under the factory's lock in getInstance.
     */
    private final Hashtable<String, Log> logs = new Hashtable<String, Log>();

    public TTYLogFactory() {
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public String[] getAttributeNames() {
        return attributes.keySet().toArray(new String[0]);
    }

    public Log getInstance(Class clazz) throws LogConfigurationException {
        return getInstance(clazz.getName());
    }

    /**
     * Builds a KDebugLog only on a miss, so two calls with the same name return the same object
     * until release. A null name throws NullPointerException from the Hashtable.
     */
    public synchronized Log getInstance(String name) throws LogConfigurationException {
        Log log = logs.get(name);
        if (log == null) {
            log = new KDebugLog(name);
            logs.put(name, log);
        }
        return log;
    }

    public void release() {
        // Logs already handed out keep working. Only the cache forgets them, so the next
        // getInstance for a name returns a new instance.
        logs.clear();
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    public void setAttribute(String name, Object value) {
        // Hashtable rejects null values, so a null value removes the attribute instead of being
        // stored.
        if (value == null)
            attributes.remove(name);
        else
            attributes.put(name, value);
    }

    /**
     * Maps the commons-logging levels onto KDebug's: trace to finest, debug to fine, info to info,
     * warn to warning, and both error and fatal to severe.
     */
    private static class KDebugLog implements Log {
        private final KDebug db;

        KDebugLog(String name) {
            db = new KDebug(name);
        }

        /**
         * With a throwable, its toString is appended after a colon: msg "open failed" with an
         * IOException gives "open failed: java.io.IOException...". No stack trace is written.
         * Without a throwable, a null msg becomes "null".
         */
        private static String text(Object msg, Throwable t) {
            return t == null ? String.valueOf(msg) : msg + ": " + t;
        }

        public boolean isTraceEnabled() { return db.isFinestEnabled(); }
        public boolean isDebugEnabled() { return db.isFineEnabled(); }
        public boolean isInfoEnabled() { return db.isInfoEnabled(); }
        /**
         * Warn, error and fatal are all enabled whenever the channel is on, with no level check.
         */
        public boolean isWarnEnabled() { return db.on(); }
        public boolean isErrorEnabled() { return db.on(); }
        public boolean isFatalEnabled() { return db.on(); }

        public void trace(Object msg) { db.finest(String.valueOf(msg)); }
        public void trace(Object msg, Throwable t) { db.finest(text(msg, t)); }
        public void debug(Object msg) { db.fine(String.valueOf(msg)); }
        public void debug(Object msg, Throwable t) { db.fine(text(msg, t)); }
        public void info(Object msg) { db.info(String.valueOf(msg)); }
        public void info(Object msg, Throwable t) { db.info(text(msg, t)); }
        public void warn(Object msg) { db.warning(String.valueOf(msg)); }
        public void warn(Object msg, Throwable t) { db.warning(text(msg, t)); }
        public void error(Object msg) { db.severe(String.valueOf(msg)); }
        public void error(Object msg, Throwable t) { db.severe(text(msg, t)); }
        public void fatal(Object msg) { db.severe(String.valueOf(msg)); }
        public void fatal(Object msg, Throwable t) { db.severe(text(msg, t)); }
    }
}
