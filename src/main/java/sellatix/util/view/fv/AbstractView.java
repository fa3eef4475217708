package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.event.TransformerListener;
import ilog.views.interactor.IlvMakeLinkInteractor;

import java.util.ArrayList;

/**
 * The Swing view of a functional view: shows one grapher (the root grapher or
 * the grapher navigated to) through a transformer, in world coordinates of a
 * fixed canvas.
 */
public abstract class AbstractView extends IlvManagerView implements TransformerListener, IViewManagerView
{
    /** world size of the canvas the graphics are placed on */
    private static final int CANVAS_WIDTH = 2000;

    private static final int CANVAS_HEIGHT = 1500;

    protected ViewGrapher rootGraph;

    protected IlvMakeLinkInteractor makeLink;

    protected IFvNodeModel nmd;

    public AbstractView(IFvNodeModel nm, ViewGeneralGrapher root)
    {
        // The root grapher is shown first, with no transformer yet.
        super(root, null);
        this.nmd = nm;
        this.rootGraph = root;
    }

    protected void init()
    {
        // Must run after construction, or transformer changes never reach this view; dispose()
        // undoes it.
        addTransformerListener(this);
    }

    public void dispose()
    {
        // References are dropped so the view no longer holds the node model and graphers.
        removeTransformerListener(this);
        makeLink = null;
        rootGraph = null;
        nmd = null;
    }

    /**
     * @return the grapher shown
     */
    public ViewGrapher getGraph()
    {
        // Whatever setGraph() set last; the root grapher before that.
        return (ViewGrapher)getManager();
    }

    /**
     * Shows the grapher, fitted into the view.
     */
    void setGraph(ViewGrapher grapher)
    {
        // A null grapher leaves the current one shown.
        if (grapher == null)
        {
            return;
        }
        setManager(grapher);
        // Fitted before the repaint, so the new grapher is not drawn at the old one's zoom.
        fitTransformerToContent();
        viewChanged();
    }

    /**
     * @return the topmost visible graphic of the shown grapher that covers the view point (a link:
     *         its line, not its bounding box; a link yields to a port under it), null if none
     */
    public Object getFunctObjectAt(int x, int y)
    {
        ViewGrapher grapher = getGraph();
        if (grapher == null)
        {
            return null;
        }
        // Copied first because the enumeration runs in drawing order; walking it backwards tests
        // the topmost graphic first.
        ArrayList<IlvGraphic> objects = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();)
        {
            objects.add(e.nextElement());
        }
        IlvTransformer t = getTransformer();
        IlvPoint tp = new IlvPoint(x, y);
        // tp stays the view point that contains() needs; p becomes the world point.
        IlvPoint p = new IlvPoint(tp);
        if (t != null)
        {
            t.inverse(p);
        }
        for (int i = objects.size() - 1; i >= 0; i--)
        {
            IlvGraphic graphic = objects.get(i);
            // A link lying over a port is skipped, so the search goes on to the graphics below it.
            if (graphic.isVisible() && graphic.contains(p, tp, t)
                && !(graphic instanceof IViewLink && isOnPort(grapher, p)))
            {
                return graphic;
            }
        }
        return null;
    }

    /**
     * @return whether a port of the grapher covers the point (world coordinates)
     */
    private static boolean isOnPort(ViewGrapher grapher, IlvPoint p)
    {
        // Bounding boxes are in world coordinates, hence p rather than the view point.
        for (IViewGraph port : ViewManager.getGraphPorts(grapher).values())
        {
            if (((IlvGraphic)port).boundingBox().contains(p))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return all the card graphers of the view
     */
    public ViewCardGrapher[] getNodes()
    {
        ArrayList<ViewCardGrapher> cards = new ArrayList<ViewCardGrapher>();
        // Searches the nested managers from the root, not just the grapher shown.
        addCards(rootGraph, cards);
        return cards.toArray(new ViewCardGrapher[cards.size()]);
    }

    private void addCards(IlvManager manager, ArrayList<ViewCardGrapher> cards)
    {
        if (manager == null)
        {
            return;
        }
        for (IlvGraphicEnumeration e = manager.getObjects(); e.hasMoreElements();)
        {
            Object graphic = e.nextElement();
            // A card grapher is collected, but not searched for cards inside it.
            if (graphic instanceof ViewCardGrapher)
            {
                cards.add((ViewCardGrapher)graphic);
            }
            else if (graphic instanceof IlvManager)
            {
                addCards((IlvManager)graphic, cards);
            }
        }
    }

    /**
     * Clamps to the canvas: -5 gives 0 and 2500 gives 2000.
     */
    public double clipWorldX(double x)
    {
        return Math.max(0, Math.min(x, CANVAS_WIDTH));
    }

    public double clipWorldY(double y)
    {
        return Math.max(0, Math.min(y, CANVAS_HEIGHT));
    }

    public static int getCanvasWidth()
    {
        return CANVAS_WIDTH;
    }

    public static int getCanvasHeight()
    {
        return CANVAS_HEIGHT;
    }

    public static int getCanvasCenterX()
    {
        // Integer halves: 1000 here and 750 for Y.
        return CANVAS_WIDTH / 2;
    }

    public static int getCanvasCenterY()
    {
        return CANVAS_HEIGHT / 2;
    }

    /**
     * Called when the view shows another grapher or another part of it.
     */
    public void viewChanged()
    {
        repaint();
    }

    /**
     * @return true: the view shows balloons at any zoom, its side graphers hide theirs below their
     *         level (ViewDomainGrapher.transformerChanged)
     */
    public boolean isZoomLevelVisible()
    {
        return true;
    }
}
