/*
 * Session that switches a CLI connection into XML mode when it is constructed, by sending the xml
 * command, and afterwards sends each command expecting the XML> prompt. If the switch fails or the
 * CLI session is null, every later sendCommand disposes the session and throws TTYException. The
 * two-argument sendCommand returns an empty string for xml and exit without sending them. When
 * checkErrors is false, it runs the command on a pooled CLI session from TTYSessionFactory instead
 * and releases that session afterwards.
 */
package sellatix.util.tty;

import de.mud.jta.ICliSession;

import java.io.IOException;
import java.util.HashMap;

public class XMLTTYSession extends TTYSession {

	private static final String XML="xml";
	private static final char ERROR_PROMPT = '^';
	private static final String ERROR_STRING = "Error";
	
	private boolean switchfailed = false;
	
	public XMLTTYSession(final ICliSession cliSession, TTYSessionsPool pool) {
		super(cliSession,pool);		
		try {
			//try to send the xml command out
			String res = sendCommand(XML);
			// The switch counts as failed if the reply contains "Error" or a '^' character
			// anywhere.
			if (res.indexOf(ERROR_STRING) != -1 || res.indexOf(ERROR_PROMPT) != -1) {
				switchfailed = true;	
				log.error("Cannot switch to XML mode");
				startLogToMyPool("Switch to XML Mode failed.");
			}
		} catch (IOException e) {
			log.error("Cannot switch to XML mode fo IOException",e);
			startLogToMyPool("Switch to XML Mode failed for "+e.getMessage()+".");
			switchfailed = true;
		} 
		catch (TTYException e) {
			log.error("Cannot switch to XML mode fo TTYException",e);
			startLogToMyPool("Switch to XML Mode failed for "+e.getMessage()+".");
			switchfailed = true;
		}
	}
	
	public String sendCommand(String cmd) throws IOException, TTYException {
		String[] res = new String[1];
		if (cliSession == null || switchfailed) {  
			startLogToMyPool("Disposed CLI session found, "+cmd+" aborted.");
			dispose();
			throw new TTYException("Command executed on invalid XMLTTYSession, "+(switchfailed ? "switch to XML mode failed":"null cli session")+": "+cmd);
		} else {
			try {
				HashMap extraparams = new HashMap();
				extraparams.put("TTYXMLMode", null);
				//send command out
				startLogToMyPool("Send "+cmd);
				// The output comes back through the one-element res array, and a false return
				// becomes a TTYException holding the command and res[0].
				if (cliSession.sendCommand(cmd, expected_prompts,null, null, 0, res, extraparams)) {
					stopLogToMyPool("Sent "+cmd, res[0]);
					return res[0];
				} else {
					stopLogToMyPool("Sent "+cmd+"\n FAILED", res[0]);
					throw new TTYException(cmd+"\n"+res[0]);
				}
			} catch (IOException e) {  
				stopLogToMyPool("Sent "+cmd+"\n FAILED for IOException "+e.getMessage(), null);
				// The session is disposed, which reports it to the pool as broken, before the
				// IOException is rethrown.
				dispose();
				throw e;
			}
		}
	}
	
	@Override
	public String sendCommand(String cmd, boolean checkErrors) throws TTYException,
			IOException {
		if (XML.equals(cmd))
			return "";
		else if ("exit".equals(cmd))
			return "";
		else if (checkErrors)
			return sendCommand(cmd);
		else {
			ITTYSession session =TTYSessionFactory.instance().getSession(hostname,TTYSessionFactory.SessionType.CLI); 
			try{
				return session.sendCommand(cmd);
			} finally {
				session.releaseMe();
			}
		}
			
		
	}
	
}
