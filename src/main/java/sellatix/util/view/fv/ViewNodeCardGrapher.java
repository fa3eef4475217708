/*
 * A card grapher whose drawing is generated from the card model. createGraphicSet lays out a
 * background and the card label, and for each port a square, a pin dot and a label, using the part
 * names of the card drawings. The constructor passes that set to the superclass, initialises the
 * view graphic from it, and removes each pin's graphic from the set so that only the pin's
 * composite holds it. A popup over a port goes to that port's own menu; elsewhere it shows the
 * card's flip menu.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenuItem;

/**
 * A card of a side: its drawing is built in code as the card drawings name their parts
 * (CARD_BCKG, CARD_NAME_LABEL, CARD_PORT-LINE-1-RX, PIN-LINE-1-RX, PORT_LABEL-1), receive ports
 * on the left edge and transmit ports on the right edge.
 */
public class ViewNodeCardGrapher extends ViewCardGrapher {

	/**
	 * Drawing units. Ports start at y 50 and are 45 apart, so the fifth port (i = 4) spans y 230
	 * to 250 and a sixth would start at 275, against a height of 280.
	 */
	public static final int CARD_WIDTH = 120;
	public static final int CARD_HEIGHT = 280;
	private static final int PORT_SIZE = 20;
	private static final int PORT_STEP = 45;

	public static final String CMD_FLIP_H = "Flip Horizontally";
	public static final String CMD_FLIP_V = "Flip Vertically";

	public ViewNodeCardGrapher(ISvgParams params) {
		// createGraphicSet is static because it runs as an argument to super, before the instance
		// exists. getSvgValue must return the card model.
		super(params, createGraphicSet((IFvCardModel) params.getSvgValue()));
		ViewGraphicSet set = (ViewGraphicSet) getChildren(0);
		initViewGraphic(set);
		// a pin's graphic is drawn by its pin composite, a child of the card
		for (ViewPin pin : getGraphPins().values()) {
			// Child 0 of each pin composite is the pin rectangle from the set. Removing it from
			// the set leaves the composite as its only holder.
			set.removeObject(pin.pinCompo.getChildren(0), false);
		}
	}

	/**
	 * the drawing of the card, at (0, 0)
	 * @param card
	 * @return
	 */
	static ViewGraphicSet createGraphicSet(IFvCardModel card) {
		ViewGraphicSet set = new ViewGraphicSet();
		IlvRectangle bckg = new IlvRectangle(new IlvRect(0, 0, CARD_WIDTH, CARD_HEIGHT), true, true);
		bckg.setBackground(new Color(210, 210, 220));
		bckg.setName(ViewSvgDecoderHelper.SvgTypeEnum.CARD_BCKG.toString());
		set.addObject(bckg, false);
		IlvZoomableLabel name = new IlvZoomableLabel(new IlvPoint(10, 25), card.getEqLabel());
		name.setName(ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL.toString());
		set.addObject(name, false);
		List<IFvPortModel> ports = card.getListOfPorts();
		for (int i = 0; i < ports.size(); i++) {
			IFvPortModel port = ports.get(i);
			String label = port.getPortString();
			// Direction comes from the label alone: any label containing TX in any case is a
			// transmit port, and all others are receive ports.
			boolean tx = label.toUpperCase().contains("TX");
			// The port type, the position and the direction join into one suffix: position 2
			// transmitting gives type + "-2-TX". The square's and the pin's names both derive from
			// it.
			String name2 = portType(label) + "-" + port.getPositionInParent() + "-" + (tx ? "TX" : "RX");
			// Every port takes its own row, in list order, 45 units apart from y 50, whatever its
			// direction.
			float y = 50 + i * PORT_STEP;
			// Squares straddle the card edge: a receive port spans x -10 to 10 on the left, and a
			// transmit port spans 110 to 130 on the right.
			float x = tx ? CARD_WIDTH - PORT_SIZE / 2 : -PORT_SIZE / 2;
			IlvRectangle rect = new IlvRectangle(new IlvRect(x, y, PORT_SIZE, PORT_SIZE), true, true);
			rect.setBackground(Color.white);
			rect.setName(ViewSvgDecoderHelper.SvgTypeEnum.CARD_PORT + "-" + name2);
			set.addObject(rect, false);
			// A 2 by 2 pin just outside the square, at y + 9: x 130 for transmit (x + 20) and x
			// -12 for receive (x - 2).
			IlvRectangle pin = new IlvRectangle(new IlvRect(tx ? x + PORT_SIZE : x - 2, y + PORT_SIZE / 2 - 1, 2, 2));
			pin.setName(ViewSvgDecoderHelper.SvgTypeEnum.PIN + "-" + name2);
			set.addObject(pin, false);
			// The label sits inside the card, at x 12 for transmit and 16 for receive. It is named
			// by position only, without type or direction.
			IlvZoomableLabel text = new IlvZoomableLabel(new IlvPoint(tx ? 12 : 16, y + 15), label);
			text.setName(ViewSvgDecoderHelper.SvgTypeEnum.PORT_LABEL + "-" + port.getPositionInParent());
			set.addObject(text, false);
		}
		return set;
	}

	/** the drawings' port type of a port label (COM-RX, LINE-TX, OSC-RX, ...), LINE if none */
	private static String portType(String label) {
		// Takes the text before the first dash, upper-cased, or the whole label if it has no dash.
		// TRUNK maps to the trunk type, text equal to a port enum's text is kept as it is, and
		// anything else becomes the line type.
		String type = label.split("-")[0].toUpperCase();
		if ("TRUNK".equals(type)) {
			return ViewSvgDecoderHelper.SvgTypePortEnum.TRNK_PORT.toString();
		}
		for (ViewSvgDecoderHelper.SvgTypePortEnum e : ViewSvgDecoderHelper.SvgTypePortEnum.values()) {
			if (e.toString().equals(type)) {
				return type;
			}
		}
		return ViewSvgDecoderHelper.SvgTypePortEnum.LINE_PORT.toString();
	}

	/** the card's ports by port number */
	protected HashMap<Integer, IFvPortModel> getModels() {
		// Keyed by position, so when two ports share a position only the later one in list order
		// is kept.
		HashMap<Integer, IFvPortModel> models = new HashMap<Integer, IFvPortModel>();
		for (IFvPortModel port : card.getListOfPorts()) {
			models.put(port.getPositionInParent(), port);
		}
		return models;
	}

	protected IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception {
		return new ViewNodePortGraphic(SvgParamsHelper.getSvgGenericPortParams(this, getViewManager(), vAttr,
				SvgParamsHelper.getSvgPortModel(vAttr)));
	}

	protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
		// Replaces the background info with one built from the attribute's value and this card's
		// entity index.
		info = new ViewShapeInfo(attr.getValue(), card.getEntityIndex());
	}

	public String getGraphName() {
		return getShortName();
	}

	public int getEntityIndex() {
		return card.getEntityIndex();
	}

	public int getShelfId() {
		return card.getShelfId();
	}

	public int getSlotId() {
		return card.getSlot();
	}

	public void setCardAlarmColor() {
	}

	public void setCardinCircuit(boolean value, int cvs) {
	}

	/** the port under the mouse, null if none */
	public ViewNodePortGraphic getPortAt(MouseEvent e) {
		// Mouse coordinates are in view space. The inverse transform takes them back to drawing
		// coordinates so they can be compared with the ports' bounding boxes.
		IlvPoint p = new IlvPoint(e.getX(), e.getY());
		getTk().getTransformer().inverse(p);
		// The first port child containing the point is returned. Children that are not ports are
		// skipped.
		for (IViewGraph child : getGraphChildren().values()) {
			if (child instanceof ViewNodePortGraphic && ((ViewNodePortGraphic) child).boundingBox().contains(p)) {
				return (ViewNodePortGraphic) child;
			}
		}
		return null;
	}

	public void doMousePopup(MouseViewCommand cmd) {
		// A popup over a port shows the port's own menu instead of the card's.
		ViewNodePortGraphic port = getPortAt(cmd.getEvent());
		if (port != null) {
			port.doMousePopup(cmd);
			return;
		}
		UPopupMenu popup = new UPopupMenu();
		onInitPopupMenu(popup);
		// Shown on the tool kit at the event's own coordinates, which are relative to the view.
		popup.show(getTk(), cmd.getEvent().getX(), cmd.getEvent().getY());
	}

	protected void onInitPopupMenu(UPopupMenu popup) {
		JMenuItem flipH = new JMenuItem(CMD_FLIP_H);
		flipH.addActionListener(e -> doFlipH());
		popup.add(flipH);
		JMenuItem flipV = new JMenuItem(CMD_FLIP_V);
		flipV.addActionListener(e -> doFlipV());
		popup.add(flipV);
	}
}
