/*
 * Base for pooled command sessions. It wraps an ICliSession, remembers the pool that owns it, and
 * leaves the actual sending of commands to subclasses. Keep-alive, release and disposal all report
 * back to that pool: a healthy session goes back with releaseSession(this,false), while a failed
 * keep-alive or a dispose reports it as broken with true. dispose disconnects, tells the pool, and
 * then nulls both the CLI session and the pool reference, so later calls see a dead session.
 */
package sellatix.util.tty;

import de.mud.jta.ICliSession;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class TTYSession implements ITTYSession {

	protected ICliSession cliSession;
	protected TTYSessionsPool myPool;
	
	/**
	 * XMLTTYSession passes this array as the prompts that end a command's output.
	 */
	protected static final String expected_prompts[] = { "XML>"}; 
	
	/**
	 * This field is static, so all instances share one logger, and each constructor call reassigns
	 * it to the same category.
	 */
	protected static Log log;
	
	protected String hostname;
		
	public TTYSession(final ICliSession cliSession, TTYSessionsPool pool) {
		log = LogFactory.getLog(TTYSession.class);
		this.cliSession = cliSession;
		this.myPool = pool;
		// The hostname is copied from the pool so that getHostname still answers after dispose has
		// cleared myPool.
		this.hostname = pool.getHostName();
	}
	
	public void sendKeepAlive() throws IOException{
		if (this.cliSession == null) {
			log.debug("sendKeepAlive on node "+myPool.getHostName()+" failed, invalid ITTYSession, null cli session, ITTYSession not properly destroyed.");
			startLogToMyPool("Disposed CLI session found, keep-alive aborted.");
			dispose();
			throw new IOException("Invalid TTY Session");
		}
		try {
			startLogToMyPool("Sending Keep-alive...");
			// The short keep-alive timeout bounds the read of the reply. The normal session
			// timeout is restored only on success; after an IOException the session is released as
			// broken anyway.
			cliSession.getRawSession().setReadTimeout(TTYSessionsPool.KEEPALIVE_TIMEOUT);
			cliSession.sendKeepAlive();
			// The reply is read into a scratch buffer and thrown away, because only whether the
			// read fails matters.
			cliSession.getRawSession().read(new byte[1024]);
			cliSession.getRawSession().setReadTimeout(TTYSessionsPool.SESSION_TIMEOUT);
			if(log.isDebugEnabled())
				log.debug("Node "+myPool.getHostName()+" is alive");
			stopLogToMyPool("Keep-alive successful.", null);
		} catch (IOException e) {
			log.debug("Node "+myPool.getHostName()+" is down, sendKeepAlive failed.");
			startLogToMyPool("Keep-alive failed for "+e.getMessage()+".");
			// Reporting the session as broken makes the pool destroy it and start a background
			// replacement.
			myPool.releaseSession(this,true);	
			throw e;
		}
	}	
	
	public abstract String sendCommand(String cmd) throws IOException, TTYException;
	
	public boolean isClosed() {
		if (cliSession != null) 
			return cliSession.isClosed();			
		else 
			return true;
	}
	
	public void releaseMe() {
		if (myPool != null) myPool.releaseSession(this,false); // null once disposed
	}	
	
	public void destroy() {
		try {
			if (cliSession != null) {
				cliSession.disconnect();
			}
		} catch (IOException e) {
			log.warn("Cannot disconnect session with "+myPool.getHostName()+": "+e.getMessage());
		} 
		// Unlike dispose, this does not report back to the pool. The pool itself calls destroy
		// from releaseSession and from its own destroy, so reporting back would loop.
		cliSession = null;
	}	
	
	protected void dispose() throws IOException {
		try {
			if (cliSession != null) {
				cliSession.disconnect();
			}
		} catch (IOException e) {
			log.warn("Cannot disconnect session with "+myPool.getHostName()+": "+e.getMessage());
		} 
		// The pool is told before the fields are cleared, because myPool is needed to reach the
		// pool.
		this.myPool.releaseSession(this,true);
		cliSession = null;
		// Once myPool is null, releaseMe and both logging helpers do nothing.
		myPool = null;
	}
	
	public String getHostname() {
		return this.hostname;
	}	
	
	public void getLock() {
		//lock not needed here
	}
	
	/**
	 * Releasing the lock hands the session back to its pool as healthy, so the caller must not use
	 * it afterwards.
	 */
	public void releaseLock() {
		this.releaseMe();
	}
	
	//just for logging
	private long executionstart = 0;

	protected void startLogToMyPool(String message) {
		// Records the start time that stopLogToMyPool subtracts. If stop is called with no start
		// before it, executionstart is 0 and the timing line is left out.
		executionstart = System.currentTimeMillis();
		Date now = new Date(executionstart);
		SimpleDateFormat sdf=new SimpleDateFormat("H:mm:ss");
		//myPool is null once the session has been disposed
		if (myPool != null && myPool.getDb().on())
			myPool.getDb().println(this.hostname+"@"+sdf.format(now)+"> "+message);
	}
	
	protected void stopLogToMyPool(String message, String result) {
		long executionend = System.currentTimeMillis();
		Date now = new Date(executionend);
		SimpleDateFormat sdf=new SimpleDateFormat("H:mm:ss");
		if (myPool != null && myPool.getDb().on()) {
			String res = "";
			if (result != null) {
				//printing result slows down operations so be careful when printing results
				if (myPool.getDb().isFinestEnabled())
					res = "\nResult:"+result.replaceAll("\n", "").replaceAll("\r", "");
			}
			// For example, if the stop comes 250 ms after the start at 9:05:03, this prints
			// "host@9:05:03> Sent cmd" followed by "Executed in 250ms.".
			myPool.getDb().println(this.hostname+"@"+sdf.format(now)+"> "+message+res+(executionstart == 0 ? "" :"\nExecuted in "+(executionend-executionstart)+"ms."));
		}
		executionstart = 0;
	}
	
	public abstract String sendCommand(String cmd, boolean checkErrors) throws TTYException, IOException;
		
}
