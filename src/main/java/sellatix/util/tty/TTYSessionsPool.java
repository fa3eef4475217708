package sellatix.util.tty;

import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.IObserver;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.UObservable;

import de.mud.jta.CliSessionFactory;
import de.mud.jta.HostUnreachableException;
import de.mud.jta.ICliSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class TTYSessionsPool extends UObservable {

	private static final KDebug db = new KDebug("TTYSessionsPool");
	
    private static final String LOG_FACTORY_PROPERTY = "org.apache.commons.logging.LogFactory";

    
    static { 
    	// Runs when this class initializes. A TTYSession can only be built with a pool, so the
    	// property is set before TTYSession asks LogFactory for a logger.
    	System.setProperty(LOG_FACTORY_PROPERTY,TTYLogFactory.class.getName()); 
    }
    
	public static enum SessionType {
		CLI, XML
	};
	
    /**
     * These are not final and are read at each session creation and keep-alive, so a change only
     * affects later calls.
     */
    public static int SESSION_TIMEOUT = 45000; //ms
    public static int KEEPALIVE_TIMEOUT = 3000; //ms
    
    /**
     * List containing all the active sessions created by this pool.
     */
    private List<ITTYSession> activeSessions;
    /**
     * Queue containing all the idle sessions available in this pool
     */
    private ArrayBlockingQueue<ITTYSession> idleSessions;
    
    /**
     * The Session type CLI or XML
     */
    private SessionType currentType;
    
    /**
     * The max number of sessions this pool can create
     */
    private int maxSessions;

    /**
     * The hostname of the node we are connecting to
     */
    private String hostname;
    
    /**
     * The username to use to connect to the node
     */
    private String username;
    
    /**
     * The password to use to connect to the node
     */
    private String password;
  
    
    public TTYSessionsPool(final String hostname, final String username, String password, SessionType type, int maxSessions) {
    	this.maxSessions = maxSessions;
    	this.hostname = hostname;
    	this.username = username;
    	this.password = password;
    	this.currentType = type;
    	activeSessions = Collections.synchronizedList(new ArrayList<ITTYSession>(maxSessions));
    	// maxSessions must be at least 1, since ArrayBlockingQueue rejects a smaller capacity.
    	// Fairness makes threads blocked in take() receive sessions in arrival order.
    	idleSessions = new ArrayBlockingQueue<ITTYSession>(maxSessions,true);
	}
    
	public ITTYSession getSession(IObserver obs) throws IOException {
		addObserver(obs);
		return getSession();
	}
 
    
	public ITTYSession getSession() throws IOException {
		if (db.on()) db.println("getSession called on "+this.hostname);
		try {
			//thread safe block, this ensures that we have one instance of thread accessing 
			//the newSessionGenerator
			synchronized(this) {
				//If no one of the idle sessions is available and we havent reached the max session yet then
				//create a new TTY session
				if (!generating.get() && idleSessions.isEmpty() && activeSessions.size() < maxSessions ) {
					ITTYSession session = null;
					while (session == null) {
						//if we have no more session and we need to create a new one then we spawn a new 
						//session generator then try to create a session, if it fails we try again.					
						try {							
							session = createTTYSession();
						} catch (HostUnreachableException e) {
							//try to create new sessions
							setChanged();
							notifyObservers("HOST_UNREACHABLE");
							spawnSessionGenerator();
							//throw exception
							throw e;
						}				
					}
					//when created we put it in the idle queue
					if (!this.idleSessions.offer(session)) {
						session.destroy();
					}
				}
			}

			//get a session from the idle queue. This is a blocking call waiting for an idle session.
			ITTYSession session = this.idleSessions.take();
			// A session that closed while idle is replaced right away instead of being handed out.
			if (!session.isClosed()) {
				activeSessions.add(session);
			} else {
				//the session is closed, replace it with a new one
				session = null;
				while (session == null) {
					try {
						session = createTTYSession();
					} catch (HostUnreachableException e) {
						//try to create new sessions
						setChanged();
						notifyObservers("HOST_UNREACHABLE");						
						spawnSessionGenerator();
						//throw exception
						throw e;
					}				
				}
				activeSessions.add(session);
			}
			return session;
		} catch (InterruptedException e) {
			if (db.on()) db.println("getSession() interrupted while doing take() in idleSessions");
			throw new IOException("Interrupted while accessing the idle TTY sessions queue");
		}
	}	

	/**
	 * Removes the observer registered by getSession(IObserver).
	 */
	public void releaseSession(IObserver obs, ITTYSession session, boolean broken) {
		releaseSession(session,broken);
		deleteObserver(obs);
	}
	
	public void releaseSession(ITTYSession session, boolean broken) {
		if (db.on()) db.println("releaseSession called on "+this.hostname);
		// A broken or closed session is never recycled; its replacement is built in the
		// background.
		if (broken || session.isClosed()) { 
			//Session is called as broken (e.g. IOException) or because is already closed
			session.destroy();
			//generate a replacement session in background
			spawnSessionGenerator();
		} else {
			//Session is not broken, we can recycle it
			if (!this.idleSessions.offer(session)) {
				//if we cannot put the session in the pool because it is full, we destroy the session.
				//normally this does not happen because the numbers of session matches the maxsessions
				//allowed by this pool.
				session.destroy();
			}
		}
		// Removal comes last, so activeSessions still counts the session while it is being
		// destroyed or requeued.
		activeSessions.remove(session);
	}
	
	public int getNumActive() {
		return activeSessions.size();
	}
	
	public int getNumIdle() {
		return idleSessions.size();
	}
	
	public int getMaxSessions() {
		return this.maxSessions;
	}
	
	public String getHostName() {
		return this.hostname;
	}
	
	private ITTYSession createTTYSession() throws HostUnreachableException {
		if (db.on()) db.println("createTTYSession called. New TTY session required for "+this.hostname);
		ICliSession cliSession = CliSessionFactory.getCliSession(this.hostname, this.username, this.password, null, 0);
		cliSession.setSessionTimeout(SESSION_TIMEOUT);
		if (currentType == SessionType.XML)
			return new XMLTTYSession(cliSession, this);
		return new CLITTYSession(cliSession,this);
	}
		
	private void offerSession(ITTYSession session) {
		if (!this.idleSessions.offer(session)) {
			//if we cannot put the session in the pool because it is full, we destroy the session.
			//normally this does not happen because the numbers of session matches the maxsessions
			//allowed by this pool.
			session.destroy();
		}		
	}
	
	private SSHSessionGenerator genThread = null;
    
	private AtomicBoolean generating = new AtomicBoolean(false);
	
	/**
	 * Makes one attempt every 4 s. Only the first failure is reported on the event bus, and later
	 * failures are retried silently.
	 */
	private class SSHSessionGenerator extends Thread {

		private boolean running = true;
		
		public SSHSessionGenerator(String name) {
			super(name);
		}		
		
		public void run() {
			ITTYSession session = null;
			boolean first = true;
			try {
				while(session == null && running){ 
					try {
						Thread.sleep(4000); 
						//try creating a new session
						session = createTTYSession();
						//offer the session to the pool
						offerSession(session);
						// After a successful offer the flag is cleared and the loop exits, because
						// the session is no longer null.
						generating.set(false);
					} catch (HostUnreachableException e) {
						if (first) {
							first = false;
							String msg = KErrorMsg.getString(KEMC.EID_CRS_CONNECTION_FAILED_PARAM_1, hostname)+": "+e.getMessage(); 
							DetailedLog dlog = new DetailedLog(DetailedLog.ERROR,msg);
							//notifying only the first time
							EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, dlog);
						}
					} catch (InterruptedException e) { //just ignore
					}						
				}
			} finally {
				// Cleared even when generation was stopped, so a later failure can spawn a new
				// generator.
				generating.set(false);
			}
		}
		
		/**
		 * Checked only before each attempt; an attempt already under way still creates and offers
		 * its session.
		 */
		public void stopGeneration() {
			this.running = false;
		}
	}
	
	/**
	 * spawn a new session generator for this sessionpool.
	 * A new thread is spawned which sleeps 4s and then attempts to create a new session,
	 * repeating until a session is created or the generation is stopped.
	 * Only one generator thread can run at a time; this is regulated by the
	 * AtomicBoolean generating, which is true while the generator is running.
	 */
	private void spawnSessionGenerator() {
		if (generating.compareAndSet(false, true)) {
			genThread = new SSHSessionGenerator("SSHSessionGenerator for "+hostname+"["+this.currentType+"]");
			genThread.start();
			if (db.on()) db.println("Session Generator Started for "+this.hostname);
		}
	}
	
	public void destroy() {
		for(ITTYSession session: activeSessions) {
			session.destroy();
		}
		this.activeSessions.clear();
		for(ITTYSession session: idleSessions) {
			session.destroy();
		}
		this.idleSessions.clear();
		// compareAndSet(true, true) only tests whether a generator is running and leaves the flag
		// as it is.
		if (generating.compareAndSet(true, true))
			genThread.stopGeneration();
	}
	
	/**
	 * This KDebug is static, so every pool shares the same debug output.
	 */
	public KDebug getDb() {
		return TTYSessionsPool.db;
	}
}
