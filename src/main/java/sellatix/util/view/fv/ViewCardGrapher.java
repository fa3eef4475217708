package sellatix.util.view.fv;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.model.IEqType;
import sellatix.util.IFvDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Observable;
import java.util.Observer;

/**
 * A card graphic that watches its card model for deletion and its transformer for negative scales.
 * Subclasses provide the index, shelf and slot.
 */
public abstract class ViewCardGrapher extends ViewCompositeGraphic implements Observer, TransformerListener {

	/** The card. */
	protected IFvCardModel card = null;

	protected boolean even = false;
	protected boolean sideCard;
	public IFvCardModel getCard(){
		return this.card;
	}

	protected IViewShapeInfo info = null;

	/** The transf filter on. */
	protected boolean transfFilterOn = false;

	/** The cardname. */
	private String cardname = null;

	/** The db. */
	protected static IFvDebug db = null;

	private String key = null;

	/**
	 * Event ids received as Integer arguments in update.
	 */
	static final int _ObjectDeletedMsg = 0;
	static final int _ObjectChangedMsg = 1;
	static final int _ObjectAddedMsg = 2;
	static final int _ObjectRebootMsg = 3;

	/**
	 * Instantiates a new view card grapher.
	 * 
	 * @param params
	 *            the params
	 * @param gs
	 *            the graphic set
	 */
	public ViewCardGrapher(ISvgParams params, ViewGraphicSet gs) {
		super(params, gs);
		// Created by the first card constructed and then shared by all cards.
		if (db == null) {
			ViewCardGrapher.db = FunctDebug.instance().addChild("dumpPorts",
					"Dump the info related to card ports");
		}
		// A runtime failure here is only printed. If the model cast fails, card stays null and the
		// tooltip code below throws.
		try {
			// The SVG value must be an IFvCardModel.
			this.card = (IFvCardModel) params.getSvgValue();
			IlvManager m = null;
			// No selection listener is added when the owner is null; an owner that is not an
			// IlvManager throws ClassCastException, which is caught below.
			if ((m = this.getCardManager()) != null) {
				m.addManagerSelectionListener(new MyViewCardListener());
			}
			// Registered so that transformerChanged can undo transforms with a negative scale.
			this.getTk().addTransformerListener(this);
			// Needs the graph parent to be a ViewDomainGrapher; otherwise the cast throws and is
			// caught above.
			this.setIsSideCard();
		} catch (RuntimeException e) {
			FunctDebug.printStackTrace(e);
		}
		// For example, slot 5 on shelf 2 gives "<type>: shelf2/s5" on a multishelf node and
		// "<type>: s5" otherwise.
		if (this.getNode().isMultishelf()) {
			this.setToolTipText(this.card.getEqTypeName() + ": shelf"
					+ this.card.getShelfId() + "/s" + this.card.getSlot());
		} else {
			this.setToolTipText(this.card.getEqTypeName() + ": s"
					+ this.card.getSlot());
		}
		// Optics cards report evenness themselves; other cards are even only for
		// PASSIVE_MD_40_EVEN.
		if (this.card instanceof IFvOpticsCardModel) {
			if (((IFvOpticsCardModel) this.card).isEvenWavelengthCard()) {
				this.even = true;
			}
		} else {
			if (this.card.getEqType() == IEqType.PASSIVE_MD_40_EVEN) {
				this.even = true;
			}
		}
	}

	protected void setIsSideCard() {
		IViewGraph vp = this.getGraphParent();
		this.sideCard = false;
		IFvEntityModel re = null;

		// The card is the side card when it is the parent of the entity at the side model's
		// line-in index. Without a side model, it never is.
		if (((ViewDomainGrapher) vp).getSideModel() != null) {
			re = this
					.getNode()
					.getEntityModelByIndex(
							((ViewDomainGrapher) vp).getSideModel().getLineIn())
					.getParentModel();
		}
		if (re == this.card) {
			this.sideCard = true;
		}
	}

	public boolean isSideCard() {
		return this.sideCard;
	}

	public IFvCardModel getCardModel() {
		return this.card;
	}

	/**
	 * Gets the entity index.
	 * 
	 * @return the entity index
	 */
	public abstract int getEntityIndex();

	/**
	 * Gets the shelf id.
	 * 
	 * @return the shelf id
	 */
	public abstract int getShelfId();

	/**
	 * Gets the slot id.
	 * 
	 * @return the slot id
	 */
	public abstract int getSlotId();

	/**
	 * Gets the short name.
	 * 
	 * @return the short name
	 */
	public String getShortName() {
		return this.card.getEqLabel();
	}

	/**
	 * Redraw all.
	 */
	protected void redrawAll() {
		// Only a ViewDomainGrapher owner has links to redraw; other owners are skipped.
		if (this.getOwner() instanceof ViewDomainGrapher) {
			((ViewDomainGrapher) this.getOwner()).redrawAllLinks();
		}
	}

	/**
	 * Adds the port.
	 * 
	 * @param view
	 *            the view
	 * @param info
	 *            the info
	 * @return true, if successful
	 */
	@Override
	protected boolean addPort(IViewGraph view, IViewSvgParamInfo info)
	{
		// Only port graphics are added, on the Port layer; anything else returns false.
		if (view != null && view instanceof ViewPortGraphic) {
			this.addGraphNode((ViewPortGraphic) view, true,
					IViewGraph.Layers.Port);
			return true;
		}

		return false;
	}

	/**
	 * Gets the port by name.
	 * 
	 * @param name
	 *            the name
	 * @return the port by name
	 */
	public IViewGraph getPortByName(String name) {
		return this.getGraphChildren().get(name);
	}

	/**
	 * Gets the card manager.
	 * 
	 * @return the card manager
	 */
	public IlvManager getCardManager() {
		return (IlvManager) this.getOwner();
	}

	/**
	 * Sets the coordinates and angle of the shape info; the center is reset to
	 * the canvas center when it lies on the canvas border.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 * @param angle
	 *            the angle
	 * @param nullcenter
	 *            whether the center is left unchanged
	 */
	public void setCoordinates(double x, double y, double angle, boolean nullcenter) {
		// Coordinates are clipped to the world range before they are stored.
		this.info.setX(this.getTk().clipWorldX(x));
		this.info.setY(this.getTk().clipWorldY(y));
		this.info.setAngle(angle);
		// Unless nullcenter is true, a center on any canvas edge (x at 0 or canvas width, y at 0
		// or canvas height) moves to the canvas center, e.g. center x 0.0 becomes the canvas
		// center x.
		if (!nullcenter
				&& (this.info.getCenterX() == 0.0
						|| this.info.getCenterX() == AbstractView
								.getCanvasWidth()
						|| this.info.getCenterY() == 0.0 || this.info
						.getCenterY() == AbstractView.getCanvasHeight())) {
			this.info.setCenterX(AbstractView.getCanvasCenterX());
			this.info.setCenterY(AbstractView.getCanvasCenterY());
		}
	}

	/**
	 * Applies the transform only when filtering is on or it does not scale.
	 * 
	 * @param transform
	 *            the transform
	 * @see ilog.views.IlvGraphic#applyTransform(ilog.views.IlvTransformer)
	 */
	@Override
	public void applyTransform(IlvTransformer transform) {
		// A transform with a scale other than 1 passes only when transfFilterOn is set. The flag
		// is cleared after every call, even a skipped one, so each set lets exactly one transform
		// through.
		if (this.transfFilterOn
				|| (transform.getx11() == 1.0 && transform.getx22() == 1.0)) {
			super.applyTransform(transform);
		}
		this.transfFilterOn = false;
	}

	public void updateCoordinates() {
		this.graphicMove((float) this.info.getX(), (float) this.info.getY());
		this.redrawAll();
	}

	/**
	 * Do shape rotate.
	 * 
	 * @param angle
	 *            the angle
	 */
	public void doshapeRotate(Double angle) {
		// A null angle throws on unboxing; a zero angle changes nothing.
		if (angle == 0)
			return;
		// Lets the next applyTransform call pass the scale filter.
		this.transfFilterOn = true;
		this.graphicRotate(new Point((int) this.boundingBox().getCenterX(),
				(int) this.boundingBox().getCenterY()), angle);
		this.redrawAll();
	}

	public int getNumberOfGraphLinks() {
		return 0;
	}

	/**
	 * Do flip horizontally.
	 * 
	 * @see sellatix.util.view.fv.ViewGrapher#doFlipH()
	 */
	public void doFlipH() {
		this.transfFilterOn = true;
		// The shape info is flipped too, so its stored state matches the graphic.
		this.graphicScale(1, -1);
		((ViewShapeInfo) this.info).flipH();
		this.redrawAll();
	}

	/**
	 * Do flip vertically.
	 * 
	 * @see sellatix.util.view.fv.ViewGrapher#doFlipV()
	 */
	public void doFlipV() {
		this.transfFilterOn = true;
		this.graphicScale(-1, 1);
		((ViewShapeInfo) this.info).flipV();
		this.redrawAll();
	}

	/**
	 * Sets the center.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void setCenter(double x, double y) {
		ViewCardGrapher.setCenter(null, this, x, y);
	}

	/**
	 * Sets the center.
	 * 
	 * @param grapher
	 *            the grapher
	 * @param g
	 *            the g
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public static void setCenter(IlvGrapher grapher, IlvGraphic g, double x,
			double y) {

		// The wider of the two box widths and box2's height set the offset. For example, center
		// (100, 50) with a 40x20 box moves the graphic to (80, 40).
		final Rectangle2D.Float box1 = g.boundingBox();
		final Rectangle2D.Float box2 = ViewCardGrapher.boundingBox(g);

		ViewCardGrapher.setLocation(grapher, g, x
				- (box1.getWidth() > box2.getWidth() ? box1.getWidth() : box2
						.getWidth()) / 2, y - box2.getHeight() / 2);
	}

	/**
	 * Bounding box.
	 * 
	 * @param g
	 *            the g
	 * @return the rectangle2 d. float
	 */
	private static Rectangle2D.Float boundingBox(IlvGraphic g) {
		return g.boundingBox();
	}

	/**
	 * Sets the location.
	 * 
	 * @param grapher
	 *            the grapher
	 * @param g
	 *            the g
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public static void setLocation(IlvGrapher grapher, IlvGraphic g, double x,
			double y) {
		// Without a grapher the graphic moves itself. Otherwise the move goes through the grapher
		// with redraw set to true.
		if (grapher == null) {
			g.move((float) x, (float) y);
		} else {
			grapher.moveObject(g, (float) x, (float) y, true);
		}
	}

	public IViewShapeInfo getShapeInfo() {
		return this.info;
	}

	// ************************ POPUP MENU **********************************//
	/**
	 * On init popup menu; adds nothing.
	 * 
	 * @param cctpm
	 *            the popup menu
	 */
	@Override
	protected void onInitPopupMenu(UPopupMenu cctpm) {
	}

	/**
	 * Dispose.
	 * 
	 * @see sellatix.util.view.fv.ViewCompositeGraphic#dispose()
	 */
	public void dispose() {
	}

	/**
	 * Logs selection changes in the card manager.
	 */
	class MyViewCardListener implements ManagerSelectionListener {
		public void selectionChanged(ManagerSelectionChangedEvent e) {
			IlvGraphic o = e.getGraphic();
			if (e.getManager().isSelected(o)) {
				ViewManager.addToLog(this,
						"MyViewCardListener obj selected " + o.toString());
			} else {
				ViewManager.addToLog(this,
						"MyViewCardListener obj de-selected " + o.toString());
			}
		}
	}

	/**
	 * Gets the cardname.
	 * 
	 * @return the cardname
	 */
	public String getcardName() {
		// The name is cached on first use, so later shelf, slot or label changes are not
		// reflected. For example, "sh1/s3 (L)" on a multishelf node, otherwise "s3 (L)".
		if (this.cardname != null) {
			return this.cardname;
		}
		if (this.card.getIFVNodeModel().isMultishelf())
			this.cardname = "sh" + this.card.getShelfId() + "/";
		this.cardname = (this.cardname != null ? this.cardname : "") + "s"
				+ this.card.getSlot() + " (" + this.card.getEqLabel() + ")";
		return this.cardname;
	}

	/**
	 * Gets the graph key.
	 * 
	 * @return the graph key
	 * @see sellatix.util.view.fv.ViewCompositeGraphic#getGraphKey()
	 */
	public String getGraphKey() {
		// Without an explicit key, the entity index is used as text and recomputed on each call.
		if (this.key == null)
			return Integer.toString(this.getEntityIndex());
		return this.key;
	}

	/**
	 * Gets the graph parent.
	 * 
	 * @return the graph parent
	 * @see sellatix.util.view.fv.ViewCompositeGraphic#getGraphParent()
	 */
	public IViewGraph getGraphParent() {
		return this.getOwner();
	}

	/**
	 * Do card mouse click.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doMouseClick(MouseViewCommand cmd) {

	}

	/**
	 * Do card mouse update.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doMouseUpdate(MouseViewCommand cmd) {

	}

	/**
	 * Do card mouse popup.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doMousePopup(MouseViewCommand cmd) {

	}

	/**
	 * Do card mouse double click.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doMouseDoubleClick(MouseViewCommand cmd) {

	}

	/**
	 * Do card mouse drag.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doMouseDrag(MouseViewCommand cmd) {

	}

	/**
	 * Do add.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doAdd(GrapherViewCommand cmd) {

	}

	/**
	 * Do delete.
	 * 
	 * @param cmd
	 *            the cmd
	 */
	public void doDelete(GrapherViewCommand cmd) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * sellatix.util.view.fv.IViewGraph#doChange(sellatix.util.view.fv.GrapherViewCommand
	 * )
	 */
	public void doChange(GrapherViewCommand cmdFather) {

	}

	/**
	 * Gets the info.
	 * 
	 * @return the info
	 * @see sellatix.util.view.fv.IViewGraph#getInfo()
	 */
	public IViewShapeInfo getInfo() {
		return null;
	}

	// Observer implementation

	/**
	 * Removes the card when its model reports a deletion.
	 * 
	 * @param o
	 *            the o
	 * @param arg
	 *            the arg
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
		int evid = 0;
		if (o instanceof IFvModel) {
			if (arg instanceof Integer) {
				evid = ((Integer) arg).intValue();
				switch (evid) {
				case _ObjectChangedMsg:

					break;
				case _ObjectAddedMsg:

					break;
				// Only a deletion event acts: the card is removed through the toolkit. Change, add
				// and reboot events are ignored.
				case _ObjectDeletedMsg:
					this.getTk().delCard(this);
					break;
				default:
					break;
				}

			}
		} else if (o instanceof IFvAlarmStatus) {

		}

	}

	// ************ TRANSFORM EVENT LISTENER **********************//

	/**
	 * Reverts transforms with a negative scale.
	 * 
	 * @param arg0
	 *            the arg0
	 * @see
	 * ilog.views.event.TransformerListener#transformerChanged(ilog.views.event
	 * .TransformerChangedEvent)
	 */
	public void transformerChanged(TransformerChangedEvent arg0) {
		IlvTransformer tr = arg0.getNewValue();
		// The old transform goes through applyTransform's filter, so it takes effect only if it
		// has unit scale or the filter flag is set.
		if (tr.getx11() < 0 || tr.getx22() < 0) {
			this.applyTransform(arg0.getOldValue());
		}
	}

	/**
	 * To string.
	 * 
	 * @return the string
	 * @see sellatix.util.view.fv.ViewCompositeGraphic#toString()
	 */
	public String toString() {
		String name = "";
		if (this.card != null) {
			name = this.card.getEqLabel();
		}
		return "ViewDomainGrapher for " + name;
	}

	public void paintParent(Color color) {
	}

	public void setGraphKey(String key) {
		this.key = key;
	}

	public abstract void setCardAlarmColor();

	public abstract void setCardinCircuit(boolean value, int cvs);

	public String getToolTipText() {
		return super.getToolTipText();
	}

	/**
	 * Checks if the card is even.
	 * 
	 * @return the even
	 */
	public boolean isEvenCard() {
		return even;
	}
}
