/*
 * SSH reader whose JSch credential callbacks answer with the given password, forward server
 * messages to the client as incoming data, and, for keyboard-interactive login, ask the user for
 * the password in a dialog that names the target user and host.
 */
package sellatix.util.terminal;

import sellatix.util.gui.SellatixDialog;

import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

public class PCLISshReaderThread extends SshReaderThread
{
// special SSH reader thread for talking to the PC-LI's secure ports.
// derived from SshReaderThread.

    protected UserInfo getUserInfo( String password )
    {
        // Only this hook differs from SshReaderThread; connect calls it to build the session's
        // UserInfo.
        return new PCLISshUserInfo( password );
    }

    private class PCLISshUserInfo implements UserInfo, UIKeyboardInteractive
    {
        private String password;

		public PCLISshUserInfo( String password )
		{
            this.password = password;
		}

	    public String getPassphrase()
		{
	        return null;
	    }
	    public String getPassword()
		{
	        return password;
	    }
	    public boolean promptPassword( String message )
		{
	        return true;
	    }
	    public boolean promptPassphrase( String message )
		{
	        return true;
	    }
	    public boolean promptYesNo( String message )
		{
	        return true;
	    }

        public void showMessage( String message )
        {
            byte[] b = message.getBytes();
            // The sender is this UserInfo object, not the reader thread; the same array is passed
            // as input and output, with an output length of zero.
            client.incomingData( b, b.length, b, 0, this );
        }

	    public String[] promptKeyboardInteractive( String destination,
													String name,
													String instruction,
													String[] prompt,
													boolean[] echo )
		{
	        // The number of prompts is ignored: one dialog answer is returned as a single-element
	        // array, and a cancelled dialog gives null.
	        String resp = (String) SellatixDialog.inputPasswordDialog( null,
							    					        "Please enter the password for " + 
							                                    username + " on host: " + hostname,
														    "Secure Pseudo IOS Authentication" );
			if ( resp == null ) return null;	// cancelled
			String[] r = new String[1];
			r[0] = resp;
			return r;
		}
	}
}
