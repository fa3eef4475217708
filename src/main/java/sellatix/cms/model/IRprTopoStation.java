/*
 * A station's MAC address, stability, preferences and checksum as text, ring closure as a boolean,
 * and its own and remote requests as int arrays through the method()[] syntax.
 */
package sellatix.cms.model;

public interface IRprTopoStation
{
    public IEtherMacAddr    getMacAddr();
    public String           getStability();
    public String           getWrapPreference();
    public String           getJumboPreference();
    public String           getRingJumbo();
    public String           getChkSm();
    public boolean          isRingClosed();
    public int              getSelfRequests()[];
	public int              getRemoteRequests()[];
}
