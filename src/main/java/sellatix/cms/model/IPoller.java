/*
 * Polls once with poll, and starts recovery from a keep-alive or life-sign value, with or without
 * a returned status, or stops it.
 */
package sellatix.cms.model;

public interface IPoller {	
	boolean poll();
	void recover(int keepAliveOrLifeSign)
		throws NodePollerException;
	public int recoverWithStatus(int keepAliveOrLifeSign)
		throws NodePollerException;
	public void stoprecover()
		throws NodePollerException;
}
