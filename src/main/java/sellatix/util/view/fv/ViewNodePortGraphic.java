package sellatix.util.view.fv;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.awt.geom.Rectangle2D;

import javax.swing.JMenuItem;

/**
 * A port of a card; its popup shows the port's power in a balloon above it.
 */
public class ViewNodePortGraphic extends ViewPortGraphic {

	public static final String CMD_POWER = "Show Power";

	public ViewNodePortGraphic(ISvgParams params) {
		super(params);
		setToolTipText(getPortModel() == null ? getPortName() : getPortModel().getPortString());
	}

	public void doMousePopup(MouseViewCommand cmd) {
		UPopupMenu popup = new UPopupMenu();
		JMenuItem power = new JMenuItem(CMD_POWER);
		power.addActionListener(e -> showPower());
		popup.add(power);
		popup.show(getToolKit(), cmd.getEvent().getX(), cmd.getEvent().getY());
	}

	/**
	 * shows the port's power in its balloon, made above the port the first time
	 */
	public void showPower() {
		if (powerBalloon == null) {
			LinkBalloon balloon = new LinkBalloon("", LinkBalloon.BASE_COLOR, 14);
			balloon.showIt(false);
			((IlvManager) ((ViewCompositeGraphic) getGraphParent()).getGraphicBag()).addObject(balloon,
					Layers.Alarm.ordinal(), false);
			addPowerBalloon(balloon);
		}
		setBalloonLabel(getPowerLabel());
		IlvRect r = boundingBox();
		IlvRect b = powerBalloon.boundingBox();
		powerBalloon.move((float) (r.getCenterX() - b.width / 2), r.y - b.height);
		setPowerVisibility(((ViewDomainGrapher) getGraphParent().getGraphParent()).isZoomLevelVisible());
		showPowerBalloon();
	}

	/** whether Show Power made the port's balloon and the view shows port powers */
	public boolean isBalloonOpened() {
		return powerBalloon != null && super.isBalloonOpened();
	}

	/** the port type and power as the port's interface gives them */
	public String getPowerLabel() {
		IFvInterfaceModel ifm = getPortModel().getIFvInterfaceModel();
		if (ifm instanceof IFvOpticsLineModel) {
			try {
				IFvOpticsLineModel line = (IFvOpticsLineModel) ifm;
				int pwr = line.getActualPower();
				return line.getOptPortTypeString() + " "
						+ (pwr == -100000 ? "N/A" : ViewCircuitPathElement.convertPwrToString(pwr) + " dBm");
			} catch (Exception e) {
				FunctDebug.printStackTrace(e);
			}
		}
		return "N/A";
	}

	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
		return getSvgDIir();
	}

	public void setPos(Rectangle2D rect) {
		getPortInfo().setPos(rect);
	}

	public void doAdd(GrapherViewCommand cmd) {
	}

	public void doDelete(GrapherViewCommand cmd) {
	}

	public void doChange(GrapherViewCommand cmd) {
	}

	public int compareTo(Object o) {
		return getGraphKey().compareTo(((IViewGraph) o).getGraphKey());
	}
}
