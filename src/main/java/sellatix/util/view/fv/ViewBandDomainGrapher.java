package sellatix.util.view.fv;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphic.IlvGraphicSet;

import java.awt.Color;
import java.util.ArrayList;

public abstract class ViewBandDomainGrapher extends ViewDomainGrapher 
{
	protected IlvGraphicSet balloon = null;
	private boolean flipped = false;

	public ViewBandDomainGrapher(ISvgParams svgparams)
	{
		super(svgparams);
	}

	/**
	 * Intentionally empty, so band graphers build no shape info.
	 */
	@Override
	protected void initShapeinfo() 
	{ }
	
	/**
	 * Do flip h.
	 * 
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doFlipH()
	 */
	public void doFlipH()
	{
		this.doFlipH(true);
	}

	/**
	 * Do flip h.
	 * 
	 * @param redraw
	 *            the redraw
	 */
	public void doFlipH(boolean redraw)
	{
		if(redraw)
		{
			// The old bounding box is invalidated before scaling and the new one after, so both
			// the vacated area and the new area get repainted.
			this.initReDraws();
			this.invalidateRegion(this.boundingBox());
		}
		// Negates y around the graphic; calling it twice restores the original orientation.
		this.scale(1, -1);
		if(redraw)
		{
			this.invalidateRegion(this.boundingBox());
			this.reDrawViews();
		}
	}

	/**
	 * Do flip v.
	 * 
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doFlipV()
	 */
	public void doFlipV()
	{
		this.doFlipV(true);
	}

	/**
	 * Do flip v.
	 * 
	 * @param redraw
	 *            the redraw
	 */
	public void doFlipV(boolean redraw)
	{
		if(redraw)
		{
			this.initReDraws();
			this.invalidateRegion(this.boundingBox());
		}
		// Negates x; calling it twice restores the original orientation.
		this.scale(-1, 1);
		if(redraw)
		{
			this.invalidateRegion(this.boundingBox());
			this.reDrawViews();
		}
	}

	/**
	 * Gets the side name.
	 * 
	 * @return the side name
	 * @see sellatix.util.view.fv.ViewDomainGrapher#getSideName()
	 */
	public String getSideName()
	{
		// Because getGraphName returns this value, it is null unless a subclass overrides
		// getSideName.
		return null;
	}
	
	/**
	 * Gets the graph name.
	 * 
	 * @return the graph name
	 * @see sellatix.util.view.fv.ViewDomainGrapher#getGraphName()
	 */
	public String getGraphName()
	{
		return this.getSideName();
	}

	/**
	 * Does nothing.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doMouseClick(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseClick(MouseViewCommand cmd)
	{ }

	/**
	 * Do mouse double click.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doMouseDoubleClick(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseDoubleClick(MouseViewCommand cmd)
	{ }

	/**
	 * Does nothing.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doMousePopup(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMousePopup(MouseViewCommand cmd)
	{ }

	/**
	 * Do mouse update.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.ViewDomainGrapher#doMouseUpdate(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseUpdate(MouseViewCommand cmd)
	{ }

	/**
	 * Fit to view.
	 * 
	 * @see sellatix.util.view.fv.ViewDomainGrapher#fitToView()
	 */
	public void fitToView()
	{ }

	/**
	 * Del link.
	 * 
	 * @param v
	 *            the v
	 * @see sellatix.util.view.fv.ViewDomainGrapher#delLink(sellatix.util.view.fv.IViewLink)
	 */
	public void delLink(IViewLink v)
	{ }
	
	/**
	 * Update links.
	 * 
	 * @param links
	 *            the links
	 * @param portid
	 *            the portid
	 * @return the array list
	 */
	public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer portid)
	{
		// Callers receive null, not the list they passed in.
		return null;
	}
	
	/**
	 * Show alarm balloon.
	 * 
	 * @param visiblebubble
	 *            whether the balloon is shown
	 * @param count
	 *            the count
	 * @param severity
	 *            the severity
	 * @param cause
	 *            the cause
	 */
	public void showAlarmBalloon(final boolean visiblebubble, Integer count, Integer severity, String cause)
	{
		// Nothing happens without a balloon. count and cause are not passed on.
		if(this.balloon != null)
		this.showAlarmBalloon(this, this.balloon, visiblebubble, severity);
	}

	/**
	 * Show alarm balloon.
	 * 
	 * @param parent
	 *            the grapher the balloon belongs to
	 * @param g
	 *            the g
	 * @param visiblebubble
	 *            the visiblebubble
	 * @param severity
	 *            the severity
	 */
	private void showAlarmBalloon(ViewGrapher parent, IlvGraphic g, final boolean visiblebubble, Integer severity)
	{
		if(g == null)
			return;
		final IlvGraphicBag gb = g.getGraphicBag();
		
		Color c = null;
		// Unboxing throws on a null severity. Only 4, 3 and 2 map to a color.
		switch(severity.intValue())
		{
		case 4 : c = Color.RED; 	break;
		case 3 : c = Color.ORANGE;	break;
		case 2 : c = Color.YELLOW;	break;
		}
		// Any other severity returns before the visibility change, so even a hide request is
		// ignored.
		if(c == null)
			return;
		
		// When the balloon belongs to a bag, the changes go through applyToObject so the bag
		// applies them to the parent.
		if(gb != null)
		{
			if(visiblebubble){
				// The color is applied before the visibility change. PaintBalloon gets a null
				// counter and cause because it uses only the color.
				gb.applyToObject(parent, this.new PaintBalloon(null, null, c), null, true);	
			}
			gb.applyToObject(parent, this.new VisibleBalloon(g, visiblebubble), null, true);
		}
		else
		{
			// Outside a bag, the foreground of g is set, whereas PaintBalloon sets the background
			// of each balloon element.
			if(visiblebubble)
				g.setForeground(c);
			g.setVisible(visiblebubble);
		}
	}
	
	
	/**
	 * The Class PaintBalloon.
	 */
	protected class PaintBalloon implements IlvApplyObject
	{
		
		/** The counter. */
		private Integer counter;
		
		/** The cause. */
		private String cause;
		
		/** The color. */
		private Color color;
		
		/**
		 * Instantiates a new paint balloon.
		 * 
		 * @param i
		 *            the i
		 * @param cause
		 *            the cause
		 * @param c
		 *            the c
		 */
		public PaintBalloon(Integer i, String cause, Color c)
		{
			this.counter = i;
			this.cause = cause;
			this.color = c;
		}
		/**
		 * Paints every element of the balloon with the color.
		 * 
		 * @param src
		 *            the src
		 * @param obj
		 *            the obj
		 * @see ilog.views.IlvApplyObject#apply(ilog.views.IlvGraphic, java.lang.Object)
		 */
		public void apply(IlvGraphic src, Object obj)
		{
			// This walks the objects of this grapher's balloon, not src; src is only redrawn
			// afterwards.
			final IlvGraphicEnumeration chens = ViewBandDomainGrapher.this.balloon.getObjects();
			while(chens.hasMoreElements())
			{
				final IlvGraphic gbla = chens.nextElement();
				gbla.setBackground(this.color);
			}
			src.reDraw();
		}
	}
	
	/**
	 * The Class VisibleBalloon.
	 */
	protected class VisibleBalloon implements IlvApplyObject
	{
		
		/** The visible. */
		private Boolean visible;
		
		/** The bubble. */
		private IlvGraphic bubble;
		
		/**
		 * Instantiates a new visible balloon.
		 * 
		 * @param bubble
		 *            the bubble
		 * @param visible
		 *            the visible
		 */
		public VisibleBalloon(IlvGraphic bubble, Boolean visible)
		{
			this.bubble = bubble;
			this.visible = visible;
		}
		/**
		 * Sets the visibility of the balloon.
		 * 
		 * @param src
		 *            the src
		 * @param obj
		 *            the obj
		 * @see ilog.views.IlvApplyObject#apply(ilog.views.IlvGraphic, java.lang.Object)
		 */
		public void apply(IlvGraphic src, Object obj)
		{
			// visible is a Boolean and is unboxed here, so it must not be null.
			this.bubble.setVisible(this.visible);
			src.reDraw();
		}
	}
	
	/**
	 * Sets the flipped state, also for the labels.
	 * 
	 * @param flip
	 *            the flipped state
	 */
	public void setFlipped(boolean flip){
		// The labels are updated before the flag, so isFlipped reports the new state only after
		// the labels have changed.
		this.setLabelflipped(flip);
		this.flipped = flip;
	}
	
	public boolean isFlipped(){
		return this.flipped;
	}
	
	/**
	 * Gets the even.
	 * 
	 * @return the even
	 */
	public abstract int getEven();
	public abstract void flipExpandedBandDomain(int lineid, int secondaryid);
}
