/*
 * Models one hop of a circuit path inside a node: a graph link plus the ports, cards and
 * interfaces at its two ends. The long constructor resolves port indices into ports and cards, and
 * into interfaces when a card is not passive. When either end is a DWDM trunk line, it scans that
 * card's optical patch cords to find the card, and possibly the interface, beyond the trunk.
 * setDebugInfo switches the link between selected and normal styling, swaps its tooltip for a
 * power summary and back, and flags the end cards as in the circuit. Static helpers format
 * per-channel power and port labels for those tooltips, and subclasses supply balloon visibility.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.omg.CORBA.UserException;

/**
 * 
 * This abstract class captures a specific portion of a selected circuit path.
 * 
 * It is used to
 * - visually debug it
 * - and to mark the cards the circuit passes through.
 */
public abstract class ViewCircuitPathElement {

	/**
	 * Flags passed to setDebugInfo, setBalloonVisible and maskAlarmForCircuit.
	 */
	public static final boolean CIRCUIT_SELECTED = true;
	public static final boolean CIRCUIT_NOT_SELECTED = false;
	
	/**
	 * the link of this path portion
	 */
	protected IViewLink link;
	protected IFvInterfaceModel inInt;
	protected IFvInterfaceModel outInt;
	/**
	 * Interface found beyond a trunk end through the optical patch cords; null when none applies.
	 */
	protected IFvInterfaceModel trkConnectedInt;
	protected IFvCardModel trkConnectedCard;
	/**
	 * Tooltip saved on selection and put back on deselection.
	 */
	private String noSelectedToolTipStr;
	private boolean isActiveLink;

	protected IFvNodeModel node;
	protected IFvPortModel portIn;
	protected IFvCardModel cardIn;
	protected IFvCardModel cardOut;
	protected IFvPortModel portOut;
	/**
	 * Not assigned in this class, so getTableCell returns null unless a subclass sets it.
	 */
	protected HashMap<String, String> tableCell;
	/**
	 * Wavelength passed to setPowerInformation and set through setLambda; it is 0 until then.
	 */
	protected int wavelength;
	

	private static IFvDebug db = FunctDebug.instance().addChild("ViewCircuitPathElement",
			"Once for All the circuit");

	/**
	 * Being private, it makes subclasses call a constructor that sets the node.
	 */
	private ViewCircuitPathElement() {
		
	}
	
	public ViewCircuitPathElement(IFvNodeModel node) { 
		this.node = node; 
	}
	
	/**
	 * Init all this class variables
	 * @param la
	 * @param node
	 * @param isActiveLink
	 */
	public ViewCircuitPathElement( IViewLink la, IFvNodeModel node, boolean isActiveLink ) {
		this( node );

		this.isActiveLink = isActiveLink;
		this.link = la; 
	}
	
	public ViewCircuitPathElement( IViewLink la, Integer portInEndPoint, Integer portOutEndPoint, IFvInterfaceModel inInt, IFvInterfaceModel outInt, IFvNodeModel node, boolean isActiveLink ) {
		
		// The passed interfaces are defaults, replaced below by a port's own interface when that
		// port's card is not passive.
		this(la,node, isActiveLink);

		// this is the cross-connection ends...
		this.inInt = inInt; 
		this.outInt = outInt; 
		
		try {
			
			if ( portInEndPoint != null ) {
				// The index must resolve to a port model, otherwise the cast throws
				// ClassCastException.
				this.portIn = (IFvPortModel)node.getEntityModelByIndex( portInEndPoint );
				this.cardIn = this.portIn.getCardModel(); 
				if ( !this.cardIn.isPassiveModule() ) {
					this.inInt = this.portIn.getIFvInterfaceModel();
				}
			}
			
			if ( portOutEndPoint != null ) {
				this.portOut = (IFvPortModel)node.getEntityModelByIndex( portOutEndPoint );
				this.cardOut = this.portOut.getCardModel(); 
				if ( !this.cardOut.isPassiveModule() ) {
					this.outInt = this.portOut.getIFvInterfaceModel(); 
				}
			}
			
			if ( this.inInt instanceof IFvDwdmTrkLineModel ) {
				//looking for the card to the trunk  is connected
				try {

					// All patch cords of the card that holds the in-side trunk interface.
					OpticalPatchCord[] opcs = ((IFvCardModel)this.inInt.getModuleModel()).getAllOpticalPatchCords();

					for ( int i = 0; i < opcs.length ; i ++ ) {
						// A cord matches when one end is the in port and the other end is not the
						// out port. With in port 5 and out port 9, cord 5→7 matches and gives the
						// card at port 7, while cord 5→9 is skipped. A later match overwrites an
						// earlier one, so the last matching cord wins.
						if ( portInEndPoint.intValue() == opcs[i].from && ( portOutEndPoint == null || portOutEndPoint.intValue() != opcs[i].to ) ) {

							this.trkConnectedCard = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].to )).getCardModel();
							// The far interface is kept only when the other end of the
							// cross-connection has an interface and the far card is not passive;
							// otherwise it is reset to null.
							if ( this.outInt != null &&  !this.trkConnectedCard.isPassiveModule() ) {
								this.trkConnectedInt = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].to )).getIFvInterfaceModel();
							}else {
								this.trkConnectedInt = null;
							}
						} else {
							if ( portInEndPoint.intValue() == opcs[i].to  && ( portOutEndPoint == null || portOutEndPoint.intValue() != opcs[i].from ) ) {
								this.trkConnectedCard = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].from )).getCardModel();
								if ( this.outInt != null && !this.trkConnectedCard.isPassiveModule() ) {
									this.trkConnectedInt = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].from )).getIFvInterfaceModel();
								}else {
									this.trkConnectedInt = null;
								}
							}
						}
					}
				} catch (FeatureUnsupported e) {
					
				} catch (AbstractCmsNoSuchEntityException e) {
					
				}
			}

			// Runs after the in-side search, so when both ends are trunks the out side's result
			// replaces the in side's.
			if ( this.outInt instanceof IFvDwdmTrkLineModel ) {

				//looking for the card to the trunk  is connected
				try {
					OpticalPatchCord[] opcs = ((IFvCardModel)this.outInt.getModuleModel()).getAllOpticalPatchCords();

					for ( int i = 0; i < opcs.length ; i ++ ) {

						if ( portOutEndPoint.intValue() == opcs[i].from  && ( portInEndPoint == null || portInEndPoint.intValue() != opcs[i].to ) ) {
							this.trkConnectedCard = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].to )).getCardModel();
							if ( this.inInt != null && !this.trkConnectedCard.isPassiveModule() ) { 
								this.trkConnectedInt = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].to )).getIFvInterfaceModel();
							}else {
								this.trkConnectedInt = null;
							}
						} else {
							if ( portOutEndPoint.intValue() == opcs[i].to  && ( portInEndPoint == null || portInEndPoint.intValue() != opcs[i].from ) ) {
								this.trkConnectedCard = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].from )).getCardModel();
								if ( this.inInt != null && !this.trkConnectedCard.isPassiveModule() ) { 
									this.trkConnectedInt = ((IFvPortModel)node.getEntityModelByIndex( opcs[i].from )).getIFvInterfaceModel();
								}else {
									this.trkConnectedInt = null;
								}
							}
						}
					}
				} catch (FeatureUnsupported e) {
					FunctDebug.printStackTrace(e);
				} catch (AbstractCmsNoSuchEntityException e) {
					FunctDebug.printStackTrace(e);
				}
			}
		} catch (NoSuchInterface e) {
			FunctDebug.printStackTrace(e);
		}
	}
	
	
	public IFvNodeModel getNode() {
		return node;			
	}

	/**
	 * @return the table cells of this path portion
	 */
	public HashMap<String, String> getTableCell() { return this.tableCell; }
	
	//mark the cards of the in, out and trunk connected ends as in the circuit
	private void setCardInCiruit( boolean selected ) throws AbstractCmsNoSuchEntityException {
		// Cards of the in and out ends are reached through their interfaces, so an end without an
		// interface is not marked.
		if ( this.inInt != null ) { this.inInt.getThePortModel().getCardModel().setInFVCircuit( selected ); }
		if ( this.outInt != null ) { this.outInt.getThePortModel().getCardModel().setInFVCircuit( selected ); }
		if ( this.trkConnectedCard != null ) { this.trkConnectedCard.setInFVCircuit( selected ); }
	}
	
	/**
	 * Lists the cards in in, out, trunk order; the same card appears twice if both ends sit on it.
	 */
	public List<IFvCardModel> getCardInCiruit() throws AbstractCmsNoSuchEntityException {
		List<IFvCardModel> cards = new ArrayList<IFvCardModel>(); 
		
		if ( this.inInt != null ) { cards.add(this.inInt.getThePortModel().getCardModel()); }
		if ( this.outInt != null ) { cards.add( this.outInt.getThePortModel().getCardModel() ); }
		if ( this.trkConnectedCard != null ) { cards.add( this.trkConnectedCard); }
		
		return cards;
	}
	
	private boolean isActive( IFvInterfaceModel in, IFvInterfaceModel out, IlvGrapher g ) { 
		return true;
	}

	
	public IViewLink getLink() {
		return link;
	}
	
	public void storeCurrentToolTip(String s) {
		this.noSelectedToolTipStr = s;
	}
	
	//For Generic debug of all the path!
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("link: " + link );
		s.append("; in I/F: " + getInterfaceStr( inInt ) );
		s.append("; out I/F: " + getInterfaceStr( outInt ) );
		s.append("; stored tooltip: " + ( noSelectedToolTipStr == null ? "-" : noSelectedToolTipStr ) );
		
		return s.toString(); 
	}

	private static String getInterfaceStr(IFvInterfaceModel i) {
		return ( i == null ) ? "-" : ( i.getShelfNum() + ":" + i ); 
	}
	
	/**
	 * The & operator evaluates all three comparisons. Equality depends only on link, inInt and
	 * outInt, matching hashCode.
	 */
	public boolean equals(Object obj) {
		boolean ret = (this == obj);
		if (!ret && obj instanceof ViewCircuitPathElement) {
			ViewCircuitPathElement evc = (ViewCircuitPathElement) obj;			
			ret = 
					(link != null ? link.equals(evc.link) : evc.link == null) &
					(inInt != null ? inInt.equals(evc.inInt) : evc.inInt == null) & 
					(outInt != null ? outInt.equals(evc.outInt) : evc.outInt == null);
		}
		return ret;
	}
	
	public int hashCode() {
		// With hashes 1, 2 and 3 for link, inInt and outInt, the result is 13*(13*1+2)+3 = 198.
		return (13 * (13 * (link == null ? 0 : link.hashCode() ) + (inInt == null ? 0 : inInt.hashCode() ) ) + 
				(outInt == null ? 0 : outInt.hashCode() ));
	}
	
	public boolean isActive() { return isActive(inInt,outInt, link.getLinkOwner()); }
		
		// interface of the first child of the PSM module on the out (or else in) end
		public IFvInterfaceModel getPsmInterface() {
			// When outInt is set, only the out end is examined, even if it is not on a PSM module;
			// inInt is checked only when outInt is null. The result is the interface of the
			// module's first child port, not the end interface itself, and it is null when no end
			// qualifies or a lookup fails.
			IFvInterfaceModel psmInterface = null;
			IFvInterfaceModel masterInt = null;
			
			try {
				if (outInt != null) {
					if (outInt.getModuleModel() instanceof IFvPSMModuleModel) {
						psmInterface = outInt;
					}
				}
				else if (inInt != null) {
					if (inInt.getModuleModel() instanceof IFvPSMModuleModel) {
						psmInterface = inInt;
					}
				}
				else {
					return null;
				}

				if (psmInterface != null) {
					// take the first child of the module
					masterInt = ((IFvPortModel) psmInterface.getModuleModel().getChildren().get(0)).getIFvInterfaceModel();
				}

				return masterInt;

			} catch (AbstractCmsNoSuchEntityException e) {
				return null;
			}
		}
		
		public boolean isActiveLink() {
			return isActiveLink;
		}
		
		//when the path is selected/unselected Write all the debugging info of this path!!!
		public void setDebugInfo( boolean selected ) {

			// Defaults, which both branches below override.
			Color linkColor = ILinkDefine.SELECT_INTER_LNK_COLOR;
			int lineSize = ILinkDefine.SELECT_INTER_LNK_W;
			String lnkStr = "";
						
			if ( selected ) {
				
				if ( isActive() ) {	linkColor = ILinkDefine.SELECT_INTER_LNK_COLOR;}
				else { linkColor = ILinkDefine.SELECT_INTER_STB_LNK_COLOR; }
				
				//STORE CURRENT TOOL TIP to restore it after this circuit is de_selected
				storeCurrentToolTip( ((IlvLinkImage) link).getToolTipText() );
				
				//update tooltip with new powers
				lnkStr = link.setPowerInformation(inInt, outInt, trkConnectedInt, wavelength);
				
				lineSize = ILinkDefine.SELECT_INTER_LNK_W;
				
			} else {
				// The normal-state colour is built from an RGB integer constant, whereas selected
				// colours are Color constants.
				linkColor = new Color( ILinkDefine.INTER_LNK_COLOR);
				lineSize = ILinkDefine.INTER_LNK_W;
				
				// Null if this element was never selected.
				lnkStr = noSelectedToolTipStr;

				//REMOVE the balloon
				setBalloonVisible( ViewCircuitPathElement.CIRCUIT_NOT_SELECTED ); 
			}

			((IlvLinkImage) link).setToolTipText(lnkStr);
			((IlvLinkImage) link).setForeground(linkColor);
			((IlvLinkImage) link).setLineWidth(lineSize);

			// Applied in both states, so the link's balloon flag follows the selection.
			link.setBalloonUnderCircuit(selected); 
			
			try {
				this.setCardInCiruit(selected);
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			}
		}
		
		public abstract void setBalloonVisible( boolean selected );
		
		/**
		 * Appends the port label, the power and a closing bold tag to bLinkName, and returns the
		 * power text. The optics label ends in an opening bold tag.
		 */
		public static String getPowerTooltipStr( IFvInterfaceModel psmInterface, StringBuffer bLinkName, int wl ) {
			String p = ViewCircuitPathElement.getPower( psmInterface, wl );
			// convertPwrToString yields this string for a raw value of -1000000; it is shown as
			// N/A.
			if ( p.equals( "-100000.0" ) ) { p = "N/A"; }
			bLinkName.append(ViewCircuitPathElement.getPortName(psmInterface, psmInterface) + p
					+ "</B>");
			
			return p; 
		}

		/**
		 * Returns N/A for interfaces that are not optics lines and when the query throws.
		 * Otherwise it asks for one channel, the interface's own index at wavelength wl, and
		 * formats the first result.
		 */
		public static String getPower( IFvInterfaceModel psmInterface, int wl ) {
			String pwr = "N/A";

			if (psmInterface instanceof IFvOpticsLineModel) {
				try {				
					pwr = convertPwrToString(((IFvOpticsLineModel) psmInterface).getPerChannelPower(new int []{ psmInterface.getIndex() }, wl)[0].getPerChannelPower());

					try{
						if (db.on())
							db.println("The interface [" + psmInterface.getIndex() + "] " + psmInterface.getThePortModel().getPortString()
									+ " has the power = " + pwr);
					} catch (AbstractCmsNoSuchEntityException e) {
						db.println("The interface " + psmInterface.getIndex() + " has the power = " + pwr);
					}	
				} catch (UserException e) {
					return "N/A";
				}
			}

			return pwr;
		}
		
		//return the port name
		public static String getPortName(IFvInterfaceModel psmInt, IFvInterfaceModel optModuleInt ) {

			// Default label, kept when the optics lookup fails; the DWDM trunk branch replaces it
			// with the equipment label, without the bold tag.
			String s = "Trunk = <B>";

			if (optModuleInt instanceof IFvOpticsLineModel) {
				try {
					s = ((IFvOpticsLineModel) optModuleInt).getOptPortTypeString() + " = <B>";
				} catch (WrongInterfaceType e) {
				} catch (NoSuchInterface e) {
				} catch (RuntimeException e) {
				}
			} else { 
				if (psmInt instanceof IFvDwdmTrkLineModel) {					
					try {
						s = psmInt.getThePortModel().getEqLabel();
					} catch (AbstractCmsNoSuchEntityException e) {
						FunctDebug.printStackTrace(e);
					}
				}
			}

			return s;
		}
		
		/**
		 * The raw value is read as tenths, so 123 gives "12.3" and -55 gives "-5.5".
		 */
		public static String convertPwrToString(int pwr) {
			return String.valueOf(pwr / 10.0);
		}
		
		public void setLambda(int lambda) {
			this.wavelength = lambda;
		}
	}
