/*
 * Observable link between two network elements, exposing slot, port and IHoNum details for each
 * end. It also offers flags for link kinds and deletion, integer type codes, entity indexes and
 * the link model behind it.
 */
package sellatix.cms.fv.net;

import sellatix.util.IHoNum;
import sellatix.util.IObservable;

public interface IFvNetLink extends IObservable {
	
	public IFvLinkModel getTheLinkModel();
	public String prettyString();
	
	public int getSrcSlotNumber();
	/**
	 * Ports are returned as an int array rather than a single number; the same holds for the
	 * destination end.
	 */
	public int[] getSrcPortNumber();
	public IHoNum getSrcHo();
	public int getDstSlotNumber();
	public int[] getDstPortNumber();
	public IHoNum getDstHo();
	public boolean isPca();
	public boolean isVirtual();
	public boolean isLOTunnel();
	public boolean isLOCapable();
	public boolean isLAP();
	public boolean isDeleted();
	
	public IFvNetElement getSource();
	public IFvNetElement getDestination();
	public int getLinkType();
	public boolean isSdccLink();
	public IFvNetLink getReverseLink();
	
	
	public int getSrcEntityIndex();
	public int getDstEntityIndex();
	
	public int getPhysicalType();
	public int getProtectionType();
	/**
	 * isSource picks the end whose protection switch state is reported.
	 */
	public int getEndProtectionSwitchState(boolean isSource);
	
}
