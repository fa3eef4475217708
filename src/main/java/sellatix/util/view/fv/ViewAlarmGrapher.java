/*
 * Draws the alarm panel of one side model: a side label and, outside NFV mode, three counter
 * labels for critical, major and minor alarms. The constructor builds the graphic from SVG params
 * and registers as an observer when the side model is observable. It then moves the panel to its
 * default spot and binds the labels it collected by name. Side model changes refresh the side
 * label through update, and dispose drops the counter and the observer link.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvSideModel;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.SvgParams;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.IlvZoomableLabel;

public class ViewAlarmGrapher extends ViewGeneralGrapher implements IObserver {
	public final static String DIRECTIONLESS_SIDE_LABEL = "DirectionLess";

	/**
	 * Alarm severities, where each value is the index of that severity's label in the alarm array:
	 * CR 0, MJ 1, MN 2.
	 */
	public static enum AlarmEnum {
		CR(0),
		MJ(1),
		MN(2);
		private int value;
		
		private AlarmEnum(int val){
			this.value = val;
		}
		
		public int getValue(){
			return this.value;
		}
	}
	private String key = null;
	/**
	 * Counter labels indexed by AlarmEnum value. In NFV mode the array stays null, because no
	 * alarm labels are collected there.
	 */
	private IlvZoomableLabel alarm[]; //Would be better to have a map attached to enum.
	
	private AlarmCounterGraphic aCg;

	public ViewAlarmGrapher(SvgParams params, ViewGraphicSet viewSet) {
		super(params);
		// The key is FUNCTION_DOMAIN_NAME, a dot and the SVG key, so svgKey "2" gives
		// "FunctDomainGrapher.2". params.svgKey must hold a String, or the cast throws.
		key = createKey((String) params.svgKey);
		aCg = new AlarmCounterGraphic(this);
		if (sideModel instanceof IObservable)
			((IObservable) sideModel).addObserver(this);
		initViewGraphic(viewSet);
		initDefaultPos();
		// Runs after the graphic is built, because it looks its labels up in cardlabels by name.
		prepareAlarm();
	}

	private void prepareAlarm() {
		String pre = "SIDE ";
		// A side labelled "A" shows "SIDE A", while the DirectionLess side shows the short form
		// "DirLess".
		String label = !ViewAlarmGrapher.DIRECTIONLESS_SIDE_LABEL.equals(sideModel.getNameLabel()) ? pre + sideModel.getNameLabel() : "DirLess";
		if (!getViewManager().isFromNfv()) {
			alarm = new IlvZoomableLabel[3];
			// ALARM_LABEL-1, -2 and -3 fill the CR, MJ and MN slots in that order.
			alarm[AlarmEnum.CR.getValue()] =cardlabels.get("ALARM_LABEL-1");
			alarm[AlarmEnum.MJ.getValue()] =cardlabels.get("ALARM_LABEL-2");				
			alarm[AlarmEnum.MN.getValue()] =cardlabels.get("ALARM_LABEL-3");
		}
		sideLabel = cardlabels.get("SIDE_LABEL");
		sideLabel.setLabel(label);
	}

	public String getShortName() {
		return "ALARM " + sideModel.getName();
	}

	public void initDefaultPos() {
		setCoordinates(IViewSvg.SVG_DOMAIN_X_DEFAULT, IViewSvg.SVG_DOMAIN_Y_DEFAULT, 0.0, true);
		updateCoordinates();
	}
	
	@Override
	protected IViewSvg.IViewSvgEnum getGeneralType() {
		return IViewSvg.SvgGenericShape.FIBER_SIDE;
	}
	@Override
	protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
		// With no side model, info is left as it was. Otherwise the shape info gets the side's id
		// and its label as the side name.
		if (sideModel != null) {
			info = new ViewShapeInfo(attribute.getValue(), sideModel.getId());
			info.setSide(sideModel.getNameLabel());			
		}
	}

	protected void onInitPopupMenu(UPopupMenu mPopUp) {
		return;
	}
	

	// ------------- MouseControl
	@Override
	public void doMouseDrag(MouseViewCommand command) {
		// Dragging is ignored, so the panel stays where it was placed.
		;
	}
	
	
	public String getGraphKey() {
		return key;
	}
	
	
	protected void createSideLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
		if (attribute.getValue() instanceof IlvZoomableLabel) {
			ViewZoomLabel label = new ViewZoomLabel(attribute.getValue());
			cardlabels.put(label.getName(), label);
		}
	}

	@Override
	protected void createAlarmLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
		// Alarm labels are only collected outside NFV mode, matching prepareAlarm, which only then
		// builds the alarm array.
		if (!getViewManager().isFromNfv() && attribute.getValue() instanceof IlvZoomableLabel) {
			ViewZoomLabel label = new ViewZoomLabel(attribute.getValue());
			cardlabels.put(label.getName(), label);
		}
	}
	
	public void flipLabels() {
	}


	@Override
	public void doFlipH() {
		doFlipH(true);
	}
	public void doFlipH(boolean reDraw) {	
		IViewShapeInfo i = getInfo();
		// The flip flag toggles together with the scale, so two calls restore both the flag and
		// the drawing.
		i.setFlipH(!i.getFlipH());
		if(reDraw) {
			// Invalidating before and after the scale repaints both the old and the new bounds.
			// With reDraw false, only the flag and the scale change, and the caller must repaint.
			initReDraws();
			invalidateRegion(this.boundingBox());
		}
		// Negates the vertical scale, so the shape is mirrored top to bottom.
		scale(1.0, -1.0);
		if(reDraw) {
			invalidateRegion(this.boundingBox());
			reDrawViews();
		}
	}
	
	// ----------------------------Flip V
	@Override
	public void doFlipV() {
		doFlipV(true);
	}
	
	public void doFlipV(boolean reDraw) {
		IViewShapeInfo i = getInfo();
		i.setFlipV(!i.getFlipV());
		if(reDraw) {
			initReDraws();
			invalidateRegion(this.boundingBox());
		}
		// Negates the horizontal scale, so the shape is mirrored left to right, with the same
		// redraw handling as doFlipH.
		scale(-1.0, 1.0);
		if(reDraw) {
			invalidateRegion(this.boundingBox());
			reDrawViews();
		}
	}



	public void update(IObservable o, Object arg) {
		// Reacts only to side model notifications and ignores arg. It reads getName, while the
		// constructor reads getNameLabel.
		if (o instanceof IFvSideModel) {
			if (!DIRECTIONLESS_SIDE_LABEL.equals(sideModel.getName())) {
				sideLabel.setLabel("SIDE " + sideModel.getName());
			}
			else {
				sideLabel.setLabel("DirLess");
			}
		}
	}

	
	

	public void setAlarmLabel(final String text, final AlarmEnum alar) {
		IlvGraphicBag bag = this.getGraphicBag();
		final String args[] = new String[2];
		// The severity index travels as text and is parsed back inside apply, so MJ becomes "1"
		// and selects alarm[1].
		args[0] = String.valueOf(alar.getValue());
		args[1] = text;

		// Returns without change in NFV mode, where alarm is null, or while the panel is not in a
		// graphic bag.
		if ((getViewManager() != null && getViewManager().isFromNfv()) || bag == null)
			return;
		IlvApplyObject applyfunc = new IlvApplyObject() {
			public void apply(IlvGraphic graphic, Object arg) {
				String args[] = (String[]) arg;
					alarm[Integer.parseInt(args[0])].setLabel(args[1]);
			}
		};
		// The bag runs the label change on this graphic, and the final true asks it to redraw
		// afterwards.
		bag.applyToObject(this, applyfunc, args, true);
	}

	public String getSideNameAssociated() {
		return sideModel.getNameLabel();
	}

	public static String createKey(String pos) {
		// Static, so other code can compute the key this constructor stores without an instance.
		return IViewSvg.FUNCTION_DOMAIN_NAME + "." + pos;
	}

	// ----------------------- ALARM COUNT
		public AlarmCounterGraphic getCounter() {
			return aCg;
		}
	// --------------------------------- UPDATE COORDINATES
		
		public void updateCoordinates() {
			// Uses the same invalidate, move, invalidate sequence as the flips, moving to the x
			// and y held in info.
			initReDraws();				
			invalidateRegion(this.boundingBox());
			move((float) info.getX(), (float) info.getY());
			invalidateRegion(this.boundingBox());			
			reDrawViews();			
		}		
		// ---------------------------------- DISPOSE ----------------------------------
		
		public void dispose() {
			// Clearing aCg makes a second dispose skip destroy. The observer link is removed under
			// the same observable check that added it.
			if (aCg != null) {
				aCg.destroy();
				aCg = null;
			}
			if (sideModel != null && sideModel instanceof IObservable)
				((IObservable) sideModel).deleteObserver(this);
		}

}
