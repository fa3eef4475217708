package sellatix.util.view.fv;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.gui.WindowHelper;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;

/**
 * The functional view of a node: its sides side by side, each with its cards and alarm counters,
 * and the patch cords between the cards' ports. Its tool bar goes back, forward and up through the
 * sides shown, exports the view to PNG or JPEG files and prints it.
 */
public class ViewNodeToolKit extends ViewManagerToolKit {

	public static final String ACTION_EXPORT = "Export";
	public static final String ACTION_PRINT = "Print";

	private HashMap<String, JButton> buttons;
	private ViewNodeGrapherLayout layout;

	public ViewNodeToolKit(ISvgParams svgHolder) {
		super(svgHolder);
	}

	protected void initMouse() {
		addMouseListener(viewManager.getMouseAdapter());
		addMouseMotionListener(viewManager.getMouseAdapter());
	}

	/**
	 * Shows the node: a side grapher with its alarm counters per side, a card grapher per card of
	 * the side (a card of no side goes to the first side), a link per patch cord; and the tool bar.
	 */
	public void showNode() {
		buttons = new HashMap<String, JButton>();
		addButton(ACTION_BACK, BACK_ICON, e -> setGraph(getBackViewGrapher()));
		addButton(ACTION_FORWARD, FORWARD_ICON, e -> setGraph(getForwardViewGrapher()));
		addButton(ACTION_PARENT, PARENT_ICON, e -> doGoToUpperGraph(getGraph()));
		addButton(ACTION_EXPORT, null, e -> export());
		addButton(ACTION_PRINT, null, e -> print());

		HashMap<Integer, ViewSideDomainGrapher> domains = new HashMap<Integer, ViewSideDomainGrapher>();
		ViewSideDomainGrapher first = null;
		for (IFvSideModel side : getSides()) {
			ViewSideDomainGrapher domain = new ViewSideDomainGrapher(
					SvgParamsHelper.getSvgDomainParams(nmd, this, viewManager, 0, side));
			addGraphNode(domain, false, Layers.Side);
			addTransformerListener(domain);
			domains.put(side.getId(), domain);
			first = first == null ? domain : first;
			ViewGraphicSet set = createAlarmSet();
			ViewAlarmGrapher alarms = new ViewAlarmGrapher(new SvgParams(nmd, viewManager, 0, domain,
					"AlarmGrapher" + side.getNameLabel(), side, Layers.Alarm), set);
			// the drawing is only grouped by the grapher: shown as its content
			alarms.addObject(set, false);
			alarms.initDefaultPos();
			domain.addGraphNode(alarms, false, Layers.Alarm);
		}
		for (IFvCardModel card : ((ViewNodeManager) viewManager).getNodeCards()) {
			ViewSideDomainGrapher domain = domains.containsKey(card.getSide()) ? domains.get(card.getSide()) : first;
			if (domain != null && !card.getListOfPorts().isEmpty()) {
				domain.addCard(new ViewNodeCardGrapher(SvgParamsHelper.getSvgCardParams(domain, viewManager, card)));
			}
		}
		getViewGrapherLayout().doAutoLayout();
		connectedPorts = new ArrayList<ViewPortGraphic>();
		for (IViewGraph port : ViewManager.getGraphPorts(this).values()) {
			connectedPorts.add((ViewPortGraphic) port);
		}
		HashMap<String, IViewGraph> cards = ViewManager.getGraphCards(this);
		for (ViewInternalLink link : viewManager.getNodeLinks()) {
			try {
				ViewCardGrapher from = (ViewCardGrapher) cards.get(String.valueOf(
						link.getLink().getFromPortModel().getCardModel().getEntityIndex()));
				ViewCardGrapher to = (ViewCardGrapher) cards.get(String.valueOf(
						link.getLink().getToPortModel().getCardModel().getEntityIndex()));
				IViewLink l = createCardLink(link, from, from.getPortGraph(link.getLink().getFrom()), to,
						to.getPortGraph(link.getLink().getTo()), true);
				((ViewGrapher) l.getLinkOwner()).addGraphLinks(link.getIndex(), l);
			} catch (Exception e) {
				FunctDebug.printStackTrace(e);
			}
		}
	}

	/** a patch cord between the ports, joined to their pins in the grapher */
	public IViewLink createFunctLink(Object parent, ViewCompositeGraphic start, IViewGraph sport, ViewCompositeGraphic end,
			IViewGraph eport, ViewPoint[] points, boolean bsplined) {
		ViewPatchCordLink link = new ViewPatchCordLink(parent, this, start, sport, end, eport, nmd);
		try {
			((ViewGrapher) parent).connectPorts(start, (ViewPortGraphic) sport, end, (ViewPortGraphic) eport, link);
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		}
		return link;
	}

	/** the drawing of a side's alarm counters, as the drawings name their parts */
	private static ViewGraphicSet createAlarmSet() {
		ViewGraphicSet set = new ViewGraphicSet();
		IlvRectangle bckg = new IlvRectangle(new IlvRect(0, 0, 420, 110), true, true);
		bckg.setBackground(new Color(255, 255, 225));
		bckg.setName(ViewSvgDecoderHelper.SvgTypeEnum.CARD_BCKG.toString());
		set.addObject(bckg, false);
		IlvZoomableLabel side = new IlvZoomableLabel(new IlvPoint(10, 70), "");
		side.setName(ViewSvgDecoderHelper.SvgTypeEnum.SIDE_LABEL.toString());
		set.addObject(side, false);
		for (int i = 1; i <= 3; i++) {
			IlvZoomableLabel alarm = new IlvZoomableLabel(new IlvPoint(100 + i * 80, 70), "");
			alarm.setName(ViewSvgDecoderHelper.SvgTypeEnum.ALARM_LABEL + "-" + i);
			set.addObject(alarm, false);
		}
		return set;
	}

	private void addButton(String name, String icon, ActionListener listener) {
		IFvEditDialog dialog = viewManager.getParentDialog();
		buttons.put(name, dialog.addToolbar(listener, name, name, icon == null ? null : WindowHelper.getIcon(getClass(), icon)));
	}

	/** exports the view to the PNG or JPEG (.jpg) file chosen */
	private void export() {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(ACTION_EXPORT);
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			exportView(chooser.getSelectedFile());
		}
	}

	/**
	 * writes the view to the file (JPEG for .jpg, PNG else)
	 * @param file
	 * @return the files written
	 */
	public List<String> exportView(File file) {
		try {
			return new ViewPrintingHelper(this).exportToBitmap(file);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
			SellatixDialog.errorDialog(this, KErrorMsg.getString(KEMC.EID_EXPORT_TABLE_ERROR_PARAM_1, e.getMessage()));
			return new ArrayList<String>();
		}
	}

	private void print() {
		try {
			new ViewPrintingHelper(this).print(false);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
		}
	}

	public void enableButton(String command) {
		if (buttons != null && buttons.containsKey(command)) {
			buttons.get(command).setEnabled(true);
		}
	}

	public void disableButton(String command) {
		if (buttons != null && buttons.containsKey(command)) {
			buttons.get(command).setEnabled(false);
		}
	}

	public String getGraphName() {
		return nmd.getName();
	}

	public int compareTo(Object o) {
		return getGraphKey().compareTo(((IViewGraph) o).getGraphKey());
	}

	public IViewGrapherLayout getViewGrapherLayout() {
		if (layout == null) {
			layout = new ViewNodeGrapherLayout(this);
		}
		return layout;
	}

	/** shows the side double-clicked */
	public void doubleClicked(ViewGrapher grapher) {
		if (grapher instanceof ViewDomainGrapher) {
			setGraph(grapher);
		}
	}

	public void doubleClicked(IlvGraphic graphic) {
	}

	public void onInitPopupMenu(IlvGraphic graphic, UPopupMenu menu) {
	}

	public void onInitPopupMenu(UPopupMenu popup) {
	}

	public boolean isPortPowerVisible() {
		return viewManager.getParentDialog().isPortPowerVisible();
	}

	public double getActualZoom() {
		return getTransformer().zoomFactor();
	}

	public double setNodeZoom(double zoom) {
		return getActualZoom();
	}

	public void redrawAllLinks() {
		repaint();
	}

	// the members below are not reached by this view's jobs

	public void setWXConnect(ViewInternalLink viewCrossLinkModel, boolean b) {
	}

	public void setBalloonsPowerAndVisibility(boolean power, boolean visible) {
	}

	public void collapseMPOs() {
	}

	public void showVerifiedPatchcords(boolean show) {
	}

	public void attachLinePortBalloon(ArrayList<IlvGraphic> links) {
	}

	public void maskAlarmForCircuit(boolean show) {
	}

	public void showCircuitCardAlarm(boolean show, IFVNodeAlarmed alarmedModel) {
	}

	public void showCircuitPortAlarm(boolean show, IFVNodeAlarmed alarmedModel) {
	}

	public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer sectionId) {
		return links;
	}
}
