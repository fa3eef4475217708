/*
 * Highlights a selected circuit path on a graph view and keeps that highlight in step with the
 * active state of a PSM interface. paint first clears the previous path, then stores the new
 * elements. registerPsmInterface observes the first PSM interface found among the elements and
 * caches its state. updatePaint restyles each element's link and collects its table cell on the
 * node. When notified, update compares the interface's current state with the cached one and
 * queues a repaint only on a change. Separately, verified patch cords are recoloured, and their
 * previous colours are kept so they can be restored later.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.IFvDebug;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvLinkImage;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class ViewCircuitPath implements IObserver {
	/**
	 * Null until the first paint. Every loop that walks the list locks on the list itself.
	 */
	private ArrayList<ViewCircuitPathElement> activeCircuitElements;
	
	/**
	 * Cached active state of psmInterface, which update compares against. It is set to true when
	 * the state cannot be read.
	 */
	private boolean workingIsActive;
	
	/**
	 * Non-null only while this object is registered as its observer; dispose unregisters and
	 * clears it.
	 */
	private IFvInterfaceModel psmInterface; 
	private IFvDebug db = FunctDebug.instance().addChild("ViewCircuitPath", "Dump the info related to CircuitPath");
	private ViewManagerToolKit vm;
	/**
	 * Each link recoloured by paintVerifiedPatchCords, mapped to the colour it had just before,
	 * for clearActiveVerifiedPatchCords to restore.
	 */
	HashMap<IViewLink, Color> patchcordVerifiedLinks;
	/**
	 * Width restored on every verified patch cord. It holds the width of the last link painted by
	 * paintVerifiedPatchCords, and 2 before any.
	 */
	private float originalWidth = 2f;
	
	public ViewCircuitPath(ViewManagerToolKit vm) {
		activeCircuitElements = null;
		this.vm = vm;
		patchcordVerifiedLinks = new HashMap<IViewLink,Color>(); 
	}
	
	/**
	 * Paints the given path elements as the active circuit.
	 * 
	 * @param newLinks
	 */
	public void paint(Collection<ViewCircuitPathElement> newLinks) {
		// Clearing first returns the old links to normal styling and unregisters from the old
		// interface. This leaves psmInterface null, so registerPsmInterface can pick a new one.
		clearActiveCircuit();//clear all the path registered until now
		activeCircuitElements = new ArrayList<ViewCircuitPathElement>(newLinks);
		
		// Registration sets the cached active state before the first repaint, so later
		// notifications compare against the new path's interface.
		registerPsmInterface();
		updatePaint();
	}

	

	private void registerPsmInterface() {
		if (activeCircuitElements != null){
			synchronized (activeCircuitElements) {
				for (int i = 0; i < activeCircuitElements.size(); i++) {
					ViewCircuitPathElement ele = activeCircuitElements.get(i);
					
					// Once an element yields a non-null interface, later elements are skipped, so
					// at most one interface is observed per path.
					if (psmInterface == null) {
						psmInterface =ele.getPsmInterface();
						if (psmInterface != null) {
							try {
								// If the state cannot be read, it is treated as active; a later
								// readable false then differs and triggers a repaint.
								workingIsActive = psmInterface.isCurrentlyActive();
							} catch (NoSuchInterface e) {
								workingIsActive = true;
								workingIsActive = true;
							} catch (WrongInterfaceType e) {
								workingIsActive = true;
							} catch (UnsupportedOperation e) {
								workingIsActive = true;
							}
	
							// capture any change on psm interface
							((IObservable) psmInterface).addObserver(this);
						}
					}
				}
			}
		}
	}

	private void updatePaint() {
		
		IFvNodeModel n1 = null; 

		if (activeCircuitElements != null) {
			synchronized (activeCircuitElements) {
				for (int i = 0; i < activeCircuitElements.size(); i++) {
					ViewCircuitPathElement ele = activeCircuitElements.get(i);

					// The node comes from the first element that has one. Its selected cells are
					// cleared once, so elements before that one contribute no cell.
					if ( n1 == null ) {
						n1 = ele.getNode();
						if ( n1 != null ) {
							n1.clearSelectedCircuitCells(); //clear all the selected cells of this node
						}
					}
										
					IViewLink link =ele.getLink();

					// Applies the selected colour, width and power tooltip, and marks the
					// element's cards as in the circuit.
					ele.setDebugInfo(ViewCircuitPathElement.CIRCUIT_SELECTED);

					if (link != null) { 
						// force to re-draw the link
						if (link instanceof IlvLinkImage) { 
							((IlvLinkImage) link).reDraw();
						}

					}
					
					if ( n1 != null ) {
						n1.addSelectedCircuitCell(ele.getTableCell());
					}
					
				}
			}
		}
		// Alarms are masked only for views opened from the net view, whereas clearActiveCircuit
		// unmasks whenever a path was active.
		if ( this.vm.isOpenedFromNetFv() ) 
			maskAlarmForCircuit(ViewCircuitPathElement.CIRCUIT_SELECTED);
	}
	
	
	public void clearActiveCircuit() {
		// Unregisters before restyling, so the old interface no longer triggers repaints of a path
		// being cleared.
		dispose();
		if (activeCircuitElements != null) {
			synchronized (activeCircuitElements) {
				for (ViewCircuitPathElement ele : activeCircuitElements) {
					ele.setDebugInfo(ViewCircuitPathElement.CIRCUIT_NOT_SELECTED);

					IViewLink link = ele.getLink();

					// force to re-draw the link
					if (link instanceof IlvLinkImage) { 
						((IlvLinkImage) link).reDraw(); 
					}
				}
				
				maskAlarmForCircuit(ViewCircuitPathElement.CIRCUIT_NOT_SELECTED);
				
			}
		}
	}

	/**
	 * Does nothing when no view manager was given.
	 */
	public void maskAlarmForCircuit( boolean masked ) {
		if ( vm != null ) { 
			vm.maskAlarmForCircuit( masked ); 
		}
	}
	
	/**
	 * Repaints the circuit when the active state of the psm interface changes.
	 */
	public void update(IObservable o, Object arg) {

		if (db.on())
			db.println("ObjectChange = " + o + "in ViewCircuitPath");

		// Only the type of o is checked; the state is read from the registered psmInterface.
		if (o instanceof IFvInterfaceModel) {
			try {
				boolean psmState = psmInterface.isCurrentlyActive();
				if (psmState != workingIsActive) {
					// The cache is updated at once, so repeated notifications carrying the same
					// state queue no further repaint.
					workingIsActive = psmState;
					// repaint in the Swing thread
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							updatePaint();
						}
					});
				}
			} catch (NoSuchInterface e) {
				FunctDebug.printStackTrace(e);
			} catch (WrongInterfaceType e) {
				FunctDebug.printStackTrace(e);
			} catch (UnsupportedOperation e) {
				FunctDebug.printStackTrace(e);
			}
		}
	}
	
	/**
	 * Clears psmInterface after unregistering, so a second call does nothing.
	 */
	public void dispose() {
		if (psmInterface != null) {
			((IObservable) psmInterface).deleteObserver(this);
			psmInterface = null;
		}
	}
	
	/**
	 * Restores each recorded link's colour and the shared originalWidth, then removes the entry
	 * through the iterator, which is the way to delete during iteration without a
	 * ConcurrentModificationException.
	 */
	public void clearActiveVerifiedPatchCords(){
		Iterator<IViewLink> it = patchcordVerifiedLinks.keySet().iterator();
		
		while (it.hasNext()){
			IViewLink link = it.next();
			
			if (link instanceof IlvLinkImage){
				Color initialColor = patchcordVerifiedLinks.get(link);				
				((IlvLinkImage) link).setForeground(initialColor);
				((IlvLinkImage) link).setLineWidth(originalWidth);
				((IlvLinkImage) link).reDraw();
				
				it.remove();
			}
		}
			
	}

	//foreach link we should remember its original color.
	public void paintVerifiedPatchCords(HashMap<IViewLink, Integer> newvLinks) {

		// Only links that are IlvLinkImage instances are restyled and recorded; other keys are
		// passed over.
		Iterator<IViewLink> it = newvLinks.keySet().iterator();
		
		while (it.hasNext()){
			IViewLink link = it.next();
			
			if (link instanceof IlvLinkImage){
				Color newColor = ILinkDefine.SELECT_UNACCEPTED_PATCHCORD_COLOR;
				// Color(int) ignores the alpha bits of getRGB, so the saved colour is fully
				// opaque.
				Color initialColor = new Color(((IlvLinkImage) link).getForeground().getRGB());
				
				
				//set new color
				((IlvLinkImage) link).setForeground(newColor);

				// The width is read before it is overwritten. Because the field is shared, the
				// last link processed sets the width that every link gets back on clearing.
				originalWidth = ((IlvLinkImage) link).getLineWidth();
				
				((IlvLinkImage) link).setLineWidth( ILinkDefine.SELECT_UNACCEPTED_PATCHCORD_WIDTH );

				// force to draw the link
				((IlvLinkImage) link).reDraw(); 
				
				//store it
				patchcordVerifiedLinks.put(link, initialColor);
			}	
		}
	}
	
	
    /**
     * Reapplies the selected styling, then shows each element's balloon; it does nothing before
     * the first paint.
     */
    public void showBalloonActiveCircuit() {
        if (activeCircuitElements != null) { 
            synchronized (activeCircuitElements) {
                for (ViewCircuitPathElement ele : activeCircuitElements) {
                	ele.setDebugInfo(ViewCircuitPathElement.CIRCUIT_SELECTED);
                	
                    ele.setBalloonVisible( ViewCircuitPathElement.CIRCUIT_SELECTED );
                }
            }
        }
    }
}
