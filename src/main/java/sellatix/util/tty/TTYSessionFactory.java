/*
 * Process-wide singleton that keeps one session pool per host and session type, keyed by a
 * HostType pair of translated hostname and type name. The getSession overload that takes
 * credentials creates the pools: when the requested pair is missing, it builds both a CLI pool and
 * an XML pool for the host, each limited to poolSize (1) session and both using the same
 * credentials. The other getSession overloads only look up an existing pool and ask it for a
 * session, so that first call must already have been made for the host. Each hostname is passed
 * through IPAddressTranslator first, so keys always use its translated form.
 */
package sellatix.util.tty;

import sellatix.util.IObserver;
import sellatix.util.IPAddressTranslator;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class TTYSessionFactory {

	public enum SessionType {
		CLI, XML
	};
	
	/**
	 * Map key. Both equals and hashCode use only hostName and sessionType, so two separately built
	 * instances with the same pair find the same pool; neither field may be null.
	 */
	private class HostType {
		public String hostName;
		public String sessionType;
		
		
		public HostType(final String hostname, final String sessiontype) {
			this.hostName = hostname;
			this.sessionType = sessiontype;

		}
		
		@Override
		public boolean equals(final Object other) {
			if (!(other instanceof HostType))
				return false;
			if(other == this)
				return true;
			return ((HostType)other).hostName.equals(this.hostName) && 
			((HostType)other).sessionType.equals(this.sessionType);			
		}
		
		@Override
		public int hashCode() {
			int result = 17;
		    result = 31 * result + hostName.hashCode();
		    result = 31 * result + sessionType.hashCode();
			return result;
		}
	}
	
	private final int poolSize = 1;
	
	private ConcurrentHashMap<HostType,TTYSessionsPool> poolMap = 
			new ConcurrentHashMap<HostType,TTYSessionsPool>();

	private static final TTYSessionFactory mInstance = new TTYSessionFactory();

	private TTYSessionFactory() {
	}

	public static TTYSessionFactory instance() {
		return mInstance;
	}
	
	public ITTYSession getSession(String hostname, String username, String password, SessionType sessiontype) throws IOException {
		hostname = IPAddressTranslator.instance().getActualAddressDisplay(hostname);
		// The check and both puts run under one lock, so two threads asking for a new host cannot
		// build two pool pairs. Checking only the requested type is enough because both types are
		// always added together here.
		synchronized(this){
			if (!poolMap.containsKey(new HostType(hostname,sessiontype.name()))) {
				TTYSessionsPool pool = new TTYSessionsPool(hostname, username, password ,TTYSessionsPool.SessionType.CLI, poolSize);
				poolMap.put(new HostType(hostname,TTYSessionFactory.SessionType.CLI.name()), pool);
				pool = new TTYSessionsPool(hostname, username, password, TTYSessionsPool.SessionType.XML, poolSize);
				poolMap.put(new HostType(hostname,TTYSessionFactory.SessionType.XML.name()), pool);				
			}
		}
		return getSession(hostname, sessiontype);			
	}
	
	public ITTYSession getSession(IObserver obs, String hostname, SessionType sessiontype) throws IOException {
		hostname = IPAddressTranslator.instance().getActualAddressDisplay(hostname);		
		// The pool must already exist. The observer is registered on the pool before a session is
		// taken from it.
		return poolMap.get(new HostType(hostname,sessiontype.name())).getSession(obs);
	}
	
	public ITTYSession getSession(String hostname, SessionType sessiontype) throws IOException {
		hostname = IPAddressTranslator.instance().getActualAddressDisplay(hostname);		
		return poolMap.get(new HostType(hostname,sessiontype.name())).getSession();
	}	
	
	public ITTYSession getSession(String hostname) throws IOException {
		hostname = IPAddressTranslator.instance().getActualAddressDisplay(hostname);		
		return poolMap.get(new HostType(hostname,TTYSessionFactory.SessionType.CLI.name())).getSession();
	}
	
	/**
	 * Destroys and removes each of the host's two pools if it is present, so a later call with
	 * credentials builds fresh ones.
	 */
	public void destroySessions(String hostname) {
		hostname = IPAddressTranslator.instance().getActualAddressDisplay(hostname);			
		TTYSessionsPool pool = poolMap.get(new HostType(hostname,TTYSessionFactory.SessionType.CLI.name()));
		if (pool != null) {
			pool.destroy();
			poolMap.remove(new HostType(hostname,TTYSessionFactory.SessionType.CLI.name()));
		}
		pool = poolMap.get(new HostType(hostname,TTYSessionFactory.SessionType.XML.name()));
		if (pool != null) {
			pool.destroy();
			poolMap.remove(new HostType(hostname,TTYSessionFactory.SessionType.XML.name()));
		}		
	}
	
}
