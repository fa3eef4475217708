/*
 * Shows one side of a node as a domain grapher whose ISvgParams value is the side model, so the
 * constructor fails with a ClassCastException for any other value. The constructor places the
 * default rectangle on the Side layer, where it cannot be selected or moved, then calls init and
 * frames the domain with the side's name label. addCard lays the cards out in one row relative to
 * that rectangle. The getters read the side model, and a double click is handed to the toolkit.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvSideModel;

import ilog.views.IlvGraphic;

import java.util.ArrayList;

/**
 * A side of the node: its cards on the default domain rectangle, titled with the side's name.
 */
public class ViewSideDomainGrapher extends ViewDomainGrapher {

	private IFvSideModel side;

	public ViewSideDomainGrapher(ISvgParams sp) {
		super(sp);
		side = (IFvSideModel) sp.getSvgValue();
		setDomainToolTipText("Side " + side.getNameLabel());
		IlvGraphic rect = getDefaultDomainRect();
		addObject(rect, Layers.Side.ordinal(), false);
		setSelectable(rect, false);
		setMovable(rect, false);
		init();
		initDomainFrame(side.getNameLabel());
	}

	protected void initShapeinfo() {
		shape = new ViewShapeInfo(this, side.getId());
		shape.setSide(side.getNameLabel());
	}

	public String getSideName() {
		return side.getName();
	}

	public String getGraphName() {
		return getShortName();
	}

	public IFvSideModel getSideModel() {
		return side;
	}

	public int getSideId() {
		return side.getId();
	}

	public int getSideLabelValue() {
		return side.getNameLabelValue();
	}

	/**
	 * adds the card in the next place of the row of cards
	 * @param card
	 */
	public void addCard(ViewCardGrapher card) {
		// The card count before adding gives the slot, so card n has its left edge at the
		// rectangle's x + 60 + n * (CARD_WIDTH + 60) and sits 200 below the rectangle's top; for
		// example, the third card (n = 2) starts at x + 60 + 2 * (CARD_WIDTH + 60).
		int n = getDomainCards().size();
		IlvGraphic rect = getObject("DEFAULT_RECT_ID");
		card.move((float) rect.boundingBox().getX() + 60 + n * (ViewNodeCardGrapher.CARD_WIDTH + 60),
				(float) rect.boundingBox().getY() + 200);
		addGraphNode(card, false, Layers.Card);
	}

	/** the alarm counters of the side */
	public ViewAlarmGrapher getAlarms() {
		ArrayList<ViewAlarmGrapher> alarms = ViewDomainHelper.getAlarmGraph(this);
		return alarms.isEmpty() ? null : alarms.get(0);
	}

	public void doMouseClick(MouseViewCommand vc) {
	}

	/** opens the side */
	public void doMouseDoubleClick(MouseViewCommand vc) {
		getTk().doubleClicked(this);
	}

	public void doMousePopup(MouseViewCommand vc) {
	}

	public void doMouseUpdate(MouseViewCommand vc) {
	}

	public void fitToView() {
		getTk().fitTransformerToContent();
	}

	public void delLink(IViewLink link) {
		// The cast selects the delLink(ViewLink) overload rather than calling this method again; a
		// link of any other class throws a ClassCastException.
		delLink((ViewLink) link);
	}

	public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer sectionId) {
		return links;
	}
}
