/*
 * Declares a host command session that can send commands, be kept alive, report that it is closed,
 * and be released or destroyed.
 */
package sellatix.util.tty;

import java.io.IOException;

public interface ITTYSession {
	
	boolean isClosed();
	
	String sendCommand(String cmd) throws TTYException, IOException;
	
	void sendKeepAlive() throws IOException;
	
	void releaseMe();
	
	void destroy();
	
	String getHostname();
	
	void getLock();
	
	void releaseLock();
	
	String sendCommand(String cmd, boolean checkErrors) throws TTYException, IOException;
}
