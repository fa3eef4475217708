/*
 * Network model exposing untyped collections of elements and links, plus three observable
 * notifiers for element, link and topology creation. Each notifier has a matching check that takes
 * a java.util.Observable, and lookups find a link's reverse and an element by number.
 */
package sellatix.cms.fv.net;

import sellatix.util.IObservable;

import java.util.Collection;
import java.util.Observable;

public interface IFvNetworkModel {

	public Collection getAllElements();
	public Collection getNetLinks();
	public IObservable getNetElementCreationNotifier();
	public IObservable getNetLinkCreationNotifier();
	public IObservable getTopologyCreationNotifier();
	public IFvNetLink findTheReverseLink(IFvNetLink link);
	boolean isNetElementCreationNotifier(Observable observable);
	boolean isNetLinkCreationNotifier(Observable observable);
	boolean isTopologyCreationNotifier(Observable observable);
	public IFvNetElement findIFvNetElem(int clliNum);
}
