package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;

import java.util.ArrayList;

/**
 * Class to flip actual Labels to their bounding box
 *
 */
public class ViewManagerFlipHelper {

	/**
	 * flip all zoomLabels
	 * @param view
	 * @param scalex
	 * @param scaley
	 */
	public static void flipLabels(final IViewGraph view, final int scalex, final int scaley) {
		ApplyToAllViewGraph(view, new ViewManager.IGraphOfType() {
			public boolean isOfType(IViewGraph m) {
				return m instanceof ViewZoomLabel;
			}
		}, new IViewApplytoGraph() {
			public void applyTo(IlvGraphic atg) {				
				if (view instanceof ViewDomainGrapher && ((ViewDomainGrapher)view).isLabelflipped()) {
					float x = (float)((ViewZoomLabel)atg).boundingBox().getMinX();
					float y = (float)((ViewZoomLabel)atg).boundingBox().getMinY();
					((ViewZoomLabel)atg).scale(scalex, scaley);
					((ViewZoomLabel)atg).move(new IlvPoint(x, y));
					if( atg instanceof ViewCardGrapher )
						((ViewCardGrapher) atg).setLabelVisible(ViewSvgDecoderHelper.SvgTypeEnum.CARD_LABEL_HF);
				}
			}
		});
	}

	/**
	 * flip all balloons
	 * @param view
	 */
	public static void flipBalloons(final ViewGrapher view) {
		ApplyToAllViewLink(view,new ILinkOfType() {
			
			@Override
			public boolean isOfType(IViewLink m) {
				return m instanceof AbstractViewLink;
			}
		}, new IViewApplytoLink() {
			
			@Override
			public void applyTo(IViewLink atg) {
				if (view instanceof ViewDomainGrapher && ((ViewDomainGrapher)view).isLabelflipped()) {
					
					for (int i=0;i<AbstractViewLink.BALLOONS_NUMBER; i++) {
						((AbstractViewLink)atg).getPowerBalloonConstraint(i).setRotationAngle(180);
						((AbstractViewLink)atg).getLabel();
						((AbstractViewLink)atg).getBalloonLabel();
						((AbstractViewLink)atg).getName();
						((AbstractViewLink)atg).getToolTipText();
						((AbstractViewLink)atg).getToName();
					}
				}
				
			}
		});
	}


	/**
	 * flip the alarms
	 * @param mb
	 */
	public static void flipAlarms(IViewGraph mb) {
		if( mb instanceof ViewDomainGrapher ) {
			((ViewDomainGrapher) mb).flipAlarms();
		}
	}

	/**
	 * flip the patch panel from up to down
	 * @param mb
	 */
	public static void flipPatchPanel(IViewGraph mb) {
		if( mb instanceof ViewDomainGrapher ) {
			ViewDomainGrapher vdm=(ViewDomainGrapher) mb;
			vdm.flipPatchPanel(ViewDomainHelper.getPatchPanel(vdm));
		}
	}

	/**
	 * flip the side name from up to down
	 * @param mb
	 */
	public static void flipSideName(IViewGraph mb) {
		if( mb instanceof ViewDomainGrapher ) {
			ViewDomainGrapher vdm=(ViewDomainGrapher) mb;
			vdm.flipSideName(ViewDomainHelper.getSideName(vdm));
		}
	}

	/**
	 * flip the node name from up to down
	 * @param mb
	 */
	public static void flipNodeName(IViewGraph mb) {
		if( mb instanceof ViewDomainGrapher ) {
			ViewDomainGrapher vdm=(ViewDomainGrapher) mb;
			vdm.flipNodeName(ViewDomainHelper.getNodeName(vdm));
		}
	}

	/**
	 * flip the sorce and destination labels 
	 * @param view
	 */
	public static void flipSourceDestinationLabel(IViewGraph view) {
		if( view instanceof ViewDomainGrapher ) {
			ViewDomainGrapher vdm=(ViewDomainGrapher) view;
			vdm.flipSourceDestinationLabel();
		}
	}

	/**
	 * flip the label inside the card
	 * @param view
	 * @param scx
	 * @param scy
	 */
	public static void flipCardPortsLabel(IViewGraph view, final int scx, final int scy) {
		
		
		if( view instanceof ViewDomainGrapher ) {
			ViewDomainGrapher vdm=(ViewDomainGrapher) view;
			if (vdm.isCardPortsLabelFlipNeeded())
				vdm.flipCardPortsLabel(scx,scy);
		}
	}

	public static String getCardLabelKey(ViewGrapher tx) {
		return ViewZoomLabel.ZOOMLABEL+tx.getName();
	}
	
	
	/**
	 * apply the visitor to the direct children of the given type
	 * @param mb
	 * @param vgt
	 * @param visitor
	 */
	
	private static void ApplyToAllViewGraph(IViewGraph mb, ViewManager.IGraphOfType vgt, IViewApplytoGraph visitor) {
		if( mb==null||mb.getGraphChildren()==null ) {
			return;
		} else {
			for(IViewGraph act : mb.getGraphChildren().values()) {
				if( vgt!=null&&vgt.isOfType(act) ) {
					visitor.applyTo((IlvGraphic) act);
				} 			
			}
		}
	}
	
	private static void ApplyToAllViewLink(ViewGrapher view, ILinkOfType vgt, IViewApplytoLink visitor) {
		if( view==null||view.getGraphLinks()==null ) {
			return;
		} else {

			for(IViewLink act : view.getGraphLinks().values()) 
				if( vgt!=null&&vgt.isOfType(act) ) 
					visitor.applyTo(act);

			for(IViewLink act : view.getMpoLinks().values()) 
				if( vgt!=null&&vgt.isOfType(act) ) 
					visitor.applyTo(act);

		}
	}	
	


	/**
	 * apply the visitor to the balloons of the given type
	 * @param listLabel
	 * @param vgt
	 * @param visitor
	 */
	
	private static void ApplyToAllPortBalloon(ArrayList<IlvGraphic> listLabel, ViewManager.IGraphicOfType vgt, IViewApplytoGraph visitor) {
		if( listLabel==null||listLabel.size() == 0 ) {
			return;
		} else {
			for(int i = 0; i < listLabel.size(); i++) 
				if( vgt!=null&&vgt.isOfType(listLabel.get(i)) ) 
					visitor.applyTo(listLabel.get(i));
		}
	}	
	
	
	
	private interface IViewApplytoLink {
		public void applyTo(IViewLink atg);
	}
	
	private interface IViewApplytoGraph {
		public void applyTo(IlvGraphic atg);
	}
	
	public interface ILinkOfType {
		public boolean isOfType(IViewLink atg);
	}

	/**
	 * flip the port balloon to be out of LINE
	 * @param linePortBalloons
	 */
	public static void flipLinePortBalloons(ArrayList<IlvGraphic> linePortBalloons) {
		if (linePortBalloons.size() == 0) return;
		ApplyToAllPortBalloon(linePortBalloons, new ViewManager.IGraphicOfType() {
			
			@Override
			public boolean isOfType(IViewGraph m) {
				return false;
			}
			
			@Override
			public boolean isOfType(IlvGraphic m) {
				return m instanceof IlvCompositeGraphic;
			}
		}, new IViewApplytoGraph() {
			
			@Override
			public void applyTo(IlvGraphic atg) {
				((IlvAttachmentConstraint)((IlvCompositeGraphic)atg).getConstraints(1)).setRotationAngle(180);	
			}
		});
	}
	
}
