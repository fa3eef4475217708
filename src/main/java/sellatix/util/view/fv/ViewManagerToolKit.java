/*
 * Provides the shared base for a graph view built on the ILOG grapher. Construction wires a view
 * manager, a link-making interactor and a root grapher. The view keeps registries of child graphs,
 * cross links and pins, and builds links between two domains by finding their lowest common
 * grapher. Moving between graphs goes through setGraph, and each transformer change records the
 * shown graph in a back/forward history of at most twenty entries, which then sets the state of
 * the navigation buttons. Many members here are empty hooks or return null, and take effect only
 * when a subclass overrides them.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.net.IFvNetNodeGraph;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.linkpolicy.IlvCrossingLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;
import ilog.views.interactor.IlvMakeLinkInteractor;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public abstract class ViewManagerToolKit extends AbstractView implements IViewLinksManager, IViewGraph
{

    /**
     * Popup commands keyed by their menu label; putting an existing label replaces the earlier
     * command.
     */
    protected HashMap<String, IPopupCommand> menuCmdList = new HashMap<String, IPopupCommand>();

    public static final String ICON_VIEW_ZOOM_OUT       = "/images/icons/zoom_out16.gif";

    public static final String ICON_VIEW_ZOOM_IN        = "/images/icons/zoom_in16.gif";

    public static final String ICON_VIEW_ZOOM_SEL       = "/images/icons/zoom_selected.gif";

    public static final String ICON_VIEW_SEL            = "/images/icons/item_select.gif";

    public static final String ICON_VIEW_PATCH          = "/images/icons/patch.gif";

    public static final String ICON_VIEW_FIT            = "/images/icons/fit_ico.gif";

    public static final String SELECTED_ICON            = "/images/icons/arrowdown16.gif";

    public static final String BACK_ICON                = "/images/icons/arrowleft16.gif";

    public static final String FORWARD_ICON             = "/images/icons/arrowright16.gif";

    public static final String PARENT_ICON              = "/images/icons/arrowup16.gif";

    public static final String ACTION_BACK              = "Go To Previous View";

    public static final String ACTION_FORWARD           = "Go To Next View";

    public static final String ACTION_PARENT            = "Go To Parent View";

    public static final String ACTION_SELECTED          = "Go To Selected Object View";

    /**
     * Upper bound on the history length; setNewView drops the oldest entry once an append goes
     * past it.
     */
    private static final int   MAX_HIST                 = 20;

    /**
     * Static, so every toolkit instance shares one navigation history; dispose on any instance
     * empties it for all of them. Access is synchronized on this list.
     */
    protected static LinkedList                         history                             = new LinkedList();

    /**
     * Index of the shown entry in history; -1 means the history is empty, and otherwise it lies in
     * 0..size-1 after each setNewView.
     */
    protected static int                                histCursor                          = -1;

    /**
     * Child graphs keyed by their graph key. Callers only ever see a clone, and dispose sets it to
     * null.
     */
    private HashMap<String, IViewGraph>                 children                            = new HashMap<String, IViewGraph>();

    /**
     * Cross links keyed by integer id, read through getCrossLinkById and getGraphLinks.
     */
    protected HashMap<Integer, IViewLink>               crossLink                           = new HashMap<Integer, IViewLink>();

    protected ArrayList<ViewInternalLink>                pPmashLinks                        = new ArrayList<ViewInternalLink>();

    protected ViewSvgParamHelper                              svghelper = new ViewSvgParamHelper();


    protected ViewManager                        viewManager        = null;

    
    protected IViewGrapherLayout vgl =null;
    
    /**
     * list of connected ports for this view
     */
    protected ArrayList<ViewPortGraphic> connectedPorts;

    /**
     * The graph most recently recorded by setNewView, used to skip recording the same view twice
     * in a row.
     */
    private ViewGrapher currentGrapher;
    private ViewGrapher previousGrapher;
    
    /**
     * states at least one patchcord connected
     * to WX card
     */
    protected boolean isWXConnect=false;
    
    protected boolean isOpenedFromNetFv;
    private IFvNetNodeGraph calledFromNetNode;

    /**
     * The root grapher and the node model both come from the same svg parameter holder.
     * viewManager is assigned before init runs because init registers this toolkit with it.
     */
    public ViewManagerToolKit(ISvgParams svgHolder)
    {
        super(svgHolder.getNodeModel(), new ViewRootGrapher(svgHolder));
        viewManager = svgHolder.getViewManager();
        init();
    }

    /**
     * Order matters here: the base init runs first, then this toolkit registers with its manager
     * before the mouse, interactor and event hooks are set up, and the current grapher starts
     * unset.
     */
    protected void init()
    {
        super.init();
        this.viewManager.setViewTk(this);
        initMouse();
        initInteractor();
        regForEvent();
        currentGrapher = null;
    }

    /**
     * Runs auto layout only when the subclass supplies a layout object; with none it does nothing.
     */
    protected void updateLayout()
    {
        IViewGrapherLayout angleObj = getViewGrapherLayout();
        if (angleObj != null)
        {
            angleObj.doAutoLayout();
        }
    }
    
    /**
     * Forwards the choice to the layout object's angle update; with no layout object nothing
     * happens.
     */
    public void updateAngle(boolean choice){
        IViewGrapherLayout angleObj = getViewGrapherLayout();
        if (angleObj != null)
        {
            angleObj.doUpdateAngle(choice);
        }
    }

    
    
    /**
     * returns instance of provided view layout for children association
     * @return instance
     */
    public abstract IViewGrapherLayout getViewGrapherLayout();

    public abstract void onInitPopupMenu(IlvGraphic graphic, UPopupMenu menu);

    public abstract void doubleClicked(IlvGraphic graphic);

    /**
     * Empties and nulls the child and cross-link maps, then resets the shared static history
     * before the base dispose. After this, getGraphChildren returns null and isFVClose reports
     * true.
     */
    public void dispose()
    {
        children.clear();
        children = null;

        crossLink.clear();
        crossLink = null;

        this.svghelper = null;
        this.viewManager = null;
        histCursor = -1;
        history.clear();
        super.dispose();
    }


    /**
     * Disposes the view manager, if any, rather than this toolkit directly.
     */
    public void closeNFV()
    {
        if (viewManager != null)
        {
            viewManager.dispose();
        }
    }

    public void setCurrentGrapher(ViewGrapher grapher)
    {
        currentGrapher = grapher;
    }

    public ViewGrapher getCurrentGrapher()
    {
        return currentGrapher;
    }

    public ViewManager getViewManager()
    {
        return viewManager;
    }


    public void dumpPatch()
    {
        IViewLink link = null;
        for (Iterator<IViewLink> iterator = crossLink.values().iterator(); iterator.hasNext();)
        {
            link = iterator.next();
        }
    }

    protected void initMouse()
    {
    }

    /**
     * The link factory comes from getImageFactory, which yields null here, so a subclass supplies
     * the factory through that override.
     */
    protected void initInteractor()
    {

        makeLink = new IlvMakeLinkInteractor();
        makeLink.setOpaqueMode(true);
        makeLink.setForeground(Color.blue);
        makeLink.setLinkFactory(getImageFactory());

    }

    protected ViewLinkImageFactory getImageFactory()
    {
        return null;
    }

    protected void createViewLink(ViewPortGraphic vp1, ViewPortGraphic vp2, ViewPoint[] points, boolean visible)
    {

    }

    /**
     * Child graphs of a side domain are registered under the prefix "FunctDomainGrapher" plus the
     * name; the lookup runs on a cloned map, so the cast result is null when no such key exists.
     */
    public ViewDomainGrapher getSideDomain(String name)
    {

        return (ViewDomainGrapher)this.getGraphChildren().get("FunctDomainGrapher" + name);

    }


    public void enableButton(String command)
    {
    }

    /**
     * A null event skips the history step and the button sync, but viewChanged is still called in
     * both cases.
     */
    public void transformerChanged(TransformerChangedEvent e)
    {
        if (e != null)
        {
            addViewToHistory(getGraph());

            syncButtons();
        }

        viewChanged();
    }

    /**
     * Back and forward follow the history cursor, parent is off only while the root grapher is
     * shown, and the selected-object action is always turned off here. The enable and disable
     * hooks are empty in this class.
     */
    private void syncButtons()
    {

        if (hasBackwardView())
        {
            enableButton(ACTION_BACK);
        }
        else
        {
            disableButton(ACTION_BACK);
        }
        if (hasForwardView())
        {
            enableButton(ACTION_FORWARD);
        }
        else
        {
            disableButton(ACTION_FORWARD);
        }
        if (getGraph() instanceof ViewRootGrapher)
        {
            disableButton(ACTION_PARENT);
        }
        else
        {
            enableButton(ACTION_PARENT);
        }
        disableButton(ACTION_SELECTED);
    }
    
    /**
     * True once at least one earlier entry exists, for example cursor 1 in [A, B].
     */
    private boolean hasBackwardView()
    {
        return histCursor > 0;
    }

    /**
     * Looks at the entry right after the cursor: with [A, B, C] and cursor 1 it checks index 2 and
     * returns true, while with cursor 2 the size test fails.
     */
    private boolean hasForwardView()
    {
        int cursor = histCursor;
        return history.size() > 0 && ((history.size() > ++cursor) && (history.get(cursor) != null));
    }

    public void disableButton(String command)
    {
    }

    /**
     * Port-to-port drags are handed to createViewLink with no points and yield no graphic. Any
     * other pair gets an image drawn orthogonally, with crossings handled by the child policy, at
     * line width 2.
     */
    protected ViewLinkImage createLink(IlvGraphic agstart, IlvGraphic agend, IlvPoint[] points, boolean bsplined)
    {
        if ((agstart instanceof ViewPortGraphic) && (agend instanceof ViewPortGraphic))
        {
            createViewLink((ViewPortGraphic)agstart, (ViewPortGraphic)agend, null, bsplined);
            return null;
        }
        else
        {
            ViewLinkImage image = new ViewLinkImage(agstart, agend, false);

            IlvOrthogonalLinkShapePolicy policy = new IlvOrthogonalLinkShapePolicy();

            policy.setChildPolicy(new IlvCrossingLinkShapePolicy());

            image.setLinkShapePolicy(policy);

            image.setLineWidth(2.0f);

            return image;
        }
    }

    public void addRectobstacle(ViewCardGrapher card)
    {
    }

    public void removeRectobstacle(ViewCardGrapher card)
    {

    }

    protected void initSidesBundle()
    {

    }

    protected void updateLinkModel()
    {

    }

    public Map<Integer, IFvOptLinkModel> getSideLinks(int port)
    {
        return null;
    }

    /**
     * Same key scheme as getSideDomain, keyed by port number, but returns null explicitly when the
     * key is absent.
     */
    public ViewDomainGrapher getSideBundle(int port)
    {

        if (getGraphChildren().containsKey("FunctDomainGrapher" + port))
        {
            return (ViewDomainGrapher)getGraphChildren().get("FunctDomainGrapher" + port);
        }
        return null;
    }

    /**
     * Looks the object up by name in the graph shown at call time and casts it to ViewGrapher.
     */
    protected ViewGrapher getViewObjectbyName(String key)
    {

        return (ViewGrapher)this.getGraph().getObject(key);
    }

    public void addDomain(IViewGraph model)
    {
    }

    /**
     * A card is removed only when its owner is a grapher, and that owner must also implement
     * IViewGraph for the cast. initReDraws and reDrawViews bracket the work so both invalidated
     * regions are repainted together. Links are updated before the node leaves the parent. A
     * domain is cleared by deleting each of its cards in turn and then removing the domain from
     * this toolkit's children.
     */
    public void delCard(IViewGraph grapher)
    {
        IlvGrapher parent = null;
        if (grapher instanceof ViewCardGrapher)
        {
            ViewCardGrapher cardGrapher = (ViewCardGrapher)grapher;

            if (cardGrapher.getOwner() instanceof IlvGrapher)
            {
                parent = (IlvGrapher)cardGrapher.getOwner();
                parent.initReDraws();
                parent.invalidateRegion(cardGrapher.boundingBox());
                updateDelLinks(cardGrapher);

                ((IViewGraph)parent).delGraphNode(cardGrapher);
                cardGrapher.dispose();
                // The bounding box is invalidated again after removal, so the old area is
                // repainted too.
                parent.invalidateRegion(cardGrapher.boundingBox());
                parent.reDrawViews();
            }
        }
        else if (grapher instanceof ViewDomainGrapher)
        {
            ViewDomainGrapher bundle = (ViewDomainGrapher)grapher;
            parent = getGraph();
            for (ViewCardGrapher card : bundle.getDomainCards())
            {
                delCard(card);

            }
            delGraphNode(bundle);
            // parent here is the graph shown at call time, not the domain's owner.
            parent.reDrawViews();
        }
    }

    public void doubleClicked(ViewGrapher grapher)
    {
        if (grapher instanceof ViewDomainGrapher)
        {
        }
    }

    public void displayDomain(ViewDomainGrapher domain)
    {
        jumpToDomain(domain);
    }

    /**
     * A null domain means the root graph; otherwise the view switches to the domain's child graph.
     */
    private void jumpToDomain(ViewDomainGrapher domainGrapher)
    {
        if (domainGrapher == null)
        {
            setGraph(rootGraph);

        }
        else
        {
            setGraph(domainGrapher.getChildGraph());
        }
    }

    public void addLink(ViewPortGraphic port1, ViewPortGraphic port2)
    {
    }

    public void delLink(IViewLink link)
    {

    }

    public void updateDelLinks(IViewGraph graph)
    {

    }


    public void updateLinks(ArrayList<ViewInternalLink> list)
    {
    }

    public void updateLinks()
    {
    }


    /**
     * Steps the cursor back one place and returns that entry, or returns null without moving when
     * already at the first entry or when the history is empty. Example: [A, B, C] with cursor 2
     * returns B and leaves cursor at 1.
     */
    public ViewGrapher getBackViewGrapher()
    {
        synchronized (history)
        {
            if (histCursor <= 0)
            {
                return null;
            }
            histCursor--;

            if (histCursor >= 0)
            {
                return (ViewGrapher)history.get(histCursor);
            }

            return null;
        }
    }

    /**
     * Steps the cursor forward one place, returning null without moving when it is already at the
     * last entry. Example: [A, B, C] with cursor 1 returns C and leaves cursor at 2.
     */
    public ViewGrapher getForwardViewGrapher()
    {
        synchronized (history)
        {
            if (histCursor >= history.size() - 1)
            {
                return null;
            }
            histCursor++;

            if ((histCursor >= 0) && (histCursor < history.size()))
            {
                return (ViewGrapher)history.get(histCursor);
            }

            return null;
        }
    }

    /**
     * Matches entries by name, not identity, so every history entry named like oldG is replaced by
     * newG, and cursor positions stay the same.
     */
    protected void repairHistory(ViewGrapher oldG, ViewGrapher newG)
    {
        synchronized (history)
        {
            ViewGrapher view = null;
            for (int i = 0; i < history.size(); i++)
            {
                view = (ViewGrapher)history.get(i);

                if (view.getName().equals(oldG.getName()))
                {
                    history.set(i, newG);
                }
            }
        }
    }

    /**
     * Locks this instance and then, inside setNewView, the shared history list.
     */
    public synchronized void addViewToHistory(ViewGrapher view)
    {
        setNewView(view);
    }
    
    /**
     * The current and previous graphers are updated before the history check, so a view equal to
     * the entry at the cursor still becomes current without being appended. Entries after the
     * cursor are dropped so the new view replaces any forward path. Example: [A, B, C] with cursor
     * 0 and new view D gives [A, D] with cursor 1. A twenty-first append drops the oldest entry
     * and leaves the cursor at 19.
     */
    protected void setNewView(ViewGrapher view)
    {
        synchronized (history)
        {

            if ((currentGrapher != null) && (currentGrapher.equals(view)))
            {
                return;
            }
            this.previousGrapher = currentGrapher;
            this.currentGrapher = view;

            if (history.size() != 0)
            {
                if (((ViewGrapher)history.get(histCursor)).equals(view))
                {
                    return;
                }
                // drop every view after the cursor
                for (int i = histCursor + 1; i < history.size();)
                {
                    this.history.removeLast();
                }
            }
            history.add(view);
            if (history.size() > MAX_HIST)
            {
                history.removeFirst();
            }
            histCursor = history.size() - 1;

        }
    } 

    /**
     * The link's parent is the lowest grapher holding both domains. The model is attached only
     * when the factory overload returns a link, and that overload yields null in this class.
     */
    public IViewLink createCrossLink(ViewInternalLink model, ViewCompositeGraphic sDomain, ViewPortGraphic sport,
            ViewCompositeGraphic tDomain, ViewPortGraphic tport)
    {
        // ancestor
        IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(sDomain, tDomain);
        IViewLink link = createCrossLink(grapher, sDomain, sport, tDomain, tport, null, true);
        if (link == null)
        {
            return null;
        }
        link.setLinkModel(model);
        return link;
    }

    public IViewLink createCardLink(ViewInternalLink model, ViewCompositeGraphic sDomain, ViewPortGraphic sport,
            ViewCompositeGraphic tDomain, ViewPortGraphic tport, boolean visible)
    {
        return this.createGenericLink(model, sDomain, sport, tDomain, tport, visible);
    }

    /**
     * Null ports give null. Unlike createCrossLink, the factory result is not null-checked before
     * the model is set, so the createFunctLink override must return a link.
     */
    public IViewLink createGenericLink(ViewInternalLink model, ViewCompositeGraphic sDomain, IViewGraph sport,
            ViewCompositeGraphic tDomain, IViewGraph tport, boolean visible)
    {
        if ((sport == null) || (tport == null))
        {
            return null;
        }
        IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(sDomain, tDomain);
        IViewLink link = createFunctLink(grapher, sDomain, sport, tDomain, tport, null, visible);
        link.setLinkModel(model);
        return link;
    }

    /**
     * Same flow as createGenericLink but through createFunctTxpLink, whose override must likewise
     * return a link.
     */
    public IViewLink createTxpLink(ViewInternalLink model, ViewCompositeGraphic sDomain, IViewGraph sport,
            ViewCompositeGraphic tDomain, IViewGraph tport, boolean visible)
    {
        if ((sport == null) || (tport == null))
        {
            return null;
        }
        IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(sDomain, tDomain);
        IViewLink link = createFunctTxpLink(grapher, sDomain, sport, tDomain, tport, null, visible);
        link.setLinkModel(model);
        return link;
    }
    public IViewLink createFunctLink(Object parent, ViewCompositeGraphic start, IViewGraph sport, ViewCompositeGraphic end,
            IViewGraph eport, ViewPoint[] points, boolean bsplined)
    {
        return null;
    }
    
    public IViewLink createFVVirtualLink(Object parent, ViewCompositeGraphic start, IViewGraph sport, ViewCompositeGraphic end,
            IViewGraph eport, ViewPoint[] points, boolean bsplined)
    {
        return null;
    }
    
    public IViewLink createFunctTxpLink(Object parent, ViewCompositeGraphic start, IViewGraph sport, ViewCompositeGraphic end,
            IViewGraph eport, ViewPoint[] points, boolean bsplined)
    {
        return null;
    }
    
    public IViewLink createCrossLink(Object parent, ViewCompositeGraphic start, IViewGraph sport, ViewCompositeGraphic end,
            IViewGraph eport, ViewPoint[] points, boolean bsplined)
    {
        return null;
    }
    
    public void createAutomaticOpticalLinks()
    {
        
    }
    
    /**
     * Returns null for an unknown id.
     */
    public IViewLink getCrossLinkById(int id)
    {
        if (crossLink.containsKey(id))
        {
            return crossLink.get(id);
        }
        return null;
    }

    protected void regForEvent()
    {

    }

    protected void unRegForEvent()
    {
        

    }

    public void doGoToRootGraph()
    {
        setGraph(rootGraph);
    }

    /**
     * With a grandparent present, a port parent makes the view climb three levels from the given
     * graph, and any other parent is shown directly. With no parent or no grandparent the root
     * graph is shown. Example: a graph whose parent is a port under a card under a domain shows
     * that domain.
     */
    public void doGoToUpperGraph(IViewGraph viewGraph)
    {
        if ((viewGraph != null) && (viewGraph.getGraphParent() != null))
        {
            if (viewGraph.getGraphParent().getGraphParent() != null)
            {
                if (viewGraph.getGraphParent() instanceof ViewPortGraphic)
                {
                    setGraph((ViewGrapher)viewGraph.getGraphParent().getGraphParent().getGraphParent());
                }
                else
                {
                    setGraph((ViewGrapher)viewGraph.getGraphParent());
                }

            }
            else
            {
                doGoToRootGraph();
            }
        }
        else
        {
            doGoToRootGraph();
        }
    }


    void setGraph(ViewGrapher grapher)
    {
        super.setGraph(grapher);
    }

    /**
     * Resolves the functional object at the mouse position. For a grapher, its selected objects
     * are scanned with traversal on, and the first selected IViewGraph is returned in its place.
     * Meeting a graphic set first consumes the event and ends the scan, so the grapher itself is
     * returned. Results that are not commands give null.
     */
    public IViewCommand getSelectedGrapher(MouseEvent e)
    {

        Object selected = this.getFunctObjectAt(e.getX(), e.getY());
        if (selected instanceof IViewCommand)
        {
            if (selected instanceof ViewGrapher)
            {
                ViewGrapher grapher = (ViewGrapher)selected;
                for (IlvGraphicEnumeration enumeration = grapher.getSelectedObjects(true); enumeration.hasMoreElements();)
                {
                    Object object = enumeration.nextElement();
                    if (object instanceof IViewGraph)
                    {
                        return (IViewCommand)object;
                    }
                    if (object instanceof IlvGraphicSet)
                    {
                        e.consume();
                        IlvGraphicSet set = (IlvGraphicSet)object;
                        try
                        {
                            Integer.parseInt(set.getName());

                        }
                        catch (NumberFormatException ex)
                        {
                        }
                        break;
                    }
                }
            }
            return (IViewCommand)selected;
        }
        return null;
    }


    /**
     * Marks the top-level graph; syncButtons and doMousePopup tell the root view apart by this
     * type.
     */
    static class ViewRootGrapher extends ViewGeneralGrapher
    {

        public ViewRootGrapher(ISvgParams svgParams)
        {
            super(svgParams);
        }
    }
    
    /**
     * A popup action kept in menuCmdList under its label.
     */
    protected interface IPopupCommand
    {
        public abstract void doCommand();
    }
    
    
    public IFvSideModel[] getSides()
    {
        return nmd.getIfvSideModels();
    }
    
    public void doDelete(GrapherViewCommand command)
    {

    }

    public void doChange(GrapherViewCommand command)
    {
        
        // by default no process is done
    }
    
    public void doMouseDoubleClick(MouseViewCommand command)
    {
      
      // nothing happens by default 
    }

    
    public void doMouseUpdate(MouseViewCommand command)
    {

    }

    
    public void doMouseClick(MouseViewCommand command)
    {

    }

    /**
     * A new menu is built on each popup and shown at the event's coordinates relative to this
     * component.
     */
    public void doMousePopup(MouseViewCommand command)
    {
        
        // the root view fills the menu itself, any other grapher fills its own

        UPopupMenu popup = new UPopupMenu();

        ViewGrapher grapher = getGraph();
        if(grapher instanceof ViewRootGrapher)
        {
            onInitPopupMenu(popup);
        }
        else
        {
            grapher.onInitPopupMenu(popup);
        }
        popup.show(this, command.getEvent().getX(), command.getEvent().getY());


    }

    public abstract void onInitPopupMenu(UPopupMenu popup);

    public void doMouseDrag(MouseViewCommand command)
    {

    }
    
    public String getGraphKey()
    {

        return "root";
    }
    
    public IViewGraph getGraphParent()
    {
        return null;
    }

    /**
     * Returns a shallow copy, so callers can't change the registry, though the child objects are
     * shared; returns null after dispose.
     */
    public HashMap<String, IViewGraph> getGraphChildren()
    {
        if (children != null)
        {
            return (HashMap<String, IViewGraph>)children.clone();
        }
        return null;
    }
    
    public IViewGraph getSpecificGraphChildren(String key){
        return getGraphChildren().get(key);
    }
    

    /**
     * The layer's ordinal is used as the manager layer index. Registering under a key that already
     * exists replaces the earlier entry in children.
     */
    public void addGraphNode(IViewGraph grapher, boolean bReDraw, Layers layer)
    {

        this.getGraph().addNode((IlvGraphic)grapher, layer.ordinal(), bReDraw);
        ViewManager.addToLog(this, "ViewManagerToolkit> addGraphNode name:" + grapher.getGraphKey() + " layer:" + layer);
        children.put(grapher.getGraphKey(), grapher);
    }

    /**
     * Only graphs registered under their key are removed, and removal from the grapher is done
     * without a redraw.
     */
    public void delGraphNode(IViewGraph grapher)
    {
        if (children.containsKey(grapher.getGraphKey()))
        {
            this.getGraph().removeNode((IlvGraphic)grapher, false);
            children.remove(grapher.getGraphKey());
        }
    }

    /**
     * Only ViewCrossLink instances are removed from the shown graph, without a redraw; other link
     * types are ignored.
     */
    protected void delGraphLink(IViewLink link)
    {
        if (link instanceof ViewCrossLink)
        {
            this.getGraph().removeLink((ViewCrossLink)link, false);
        }
    }

    /**
     * Unlike addGraphNode this adds a plain object rather than a node, and non-graphic inputs are
     * ignored entirely.
     */
    public void addGraph(IViewGraph grapher, boolean bReDraw, Layers layer)
    {
        if (grapher instanceof IlvGraphic)
        {
            this.children.put(grapher.getGraphKey(), grapher);

            IlvGraphic graphic = (IlvGraphic)grapher;
            ViewManager.addToLog(this, "ViewManagerToolkit> addGraph name:" + grapher.getGraphKey() + " layer:" + layer);
            this.getGraph().addObject(graphic, layer.ordinal(), bReDraw);
        }
    }

    public Layers getLayer()
    {
        return null;
    }

    /**
     * Shallow copy of the cross-link map; the links themselves are shared.
     */
    public HashMap<Integer, IViewLink> getGraphLinks()
    {
        return (HashMap<Integer, IViewLink>)crossLink.clone();
    }
    
    public boolean isWXCLayout()
    {
        return isWXConnect();
    }
       
    /**
     * The flag is set just before it is tested, so the command is always added. A repeated call
     * replaces the entry under the same label and points it at the new caller.
     */
    public void setOpenedFromNetFv(IFvNetNodeGraph calledFromNetNode)
    {
        this.isOpenedFromNetFv=true;
        this.calledFromNetNode=calledFromNetNode;
        if(this.isOpenedFromNetFv)
        {
            menuCmdList.put("Go Back to Network FV", new IPopupCommand()
                    {
                        public void doCommand()
                        {
                            goBackToNetFv();
                        }
                    });
        }
    }
    
    public boolean isOpenedFromNetFv()
    {
        return this.isOpenedFromNetFv;
    }
    
    /**
     * Does nothing unless a calling node was set. It clears the flag and drops the menu entry
     * before handing control back, but keeps the node reference, so a later call calls back again.
     */
    public void goBackToNetFv()
    {
        if(calledFromNetNode!=null)
        {
            this.isOpenedFromNetFv=false;
            menuCmdList.remove("Go Back to Network FV");
            this.calledFromNetNode.goBackToNetworkFv();
        }
    }
    
    
    public boolean isWXConnect()
    {
        return isWXConnect;
    }

    public abstract void setWXConnect(ViewInternalLink viewCrossLinkModel, boolean b);

    public ArrayList<ViewInternalLink> getPPmashLinks()
    {
        return pPmashLinks;
    }
    
    public void addPPmashLinks(ViewInternalLink link){
        this.pPmashLinks.add(link);
    }

    public void setPPmashLinks(ArrayList<ViewInternalLink> pPmashLinks)
    {
        this.pPmashLinks = pPmashLinks;
    }
    
    public abstract void setBalloonsPowerAndVisibility(boolean power, boolean visible);
    
    
    public abstract void collapseMPOs();
    
    public abstract void showVerifiedPatchcords(boolean show);
    
    private HashMap<Integer,ViewPin> sourceDestinationPins=new HashMap<Integer, ViewPin>();
    /**
     * The first pin stored for an id wins; later pins with the same id are ignored until removePin
     * clears it.
     */
    public void addPin(int ximgId,ViewPin pin)
    {
        if(!this.sourceDestinationPins.containsKey(ximgId))
            this.sourceDestinationPins.put(ximgId, pin);
    }
    
    public void removePin(int ximgId)
    {
        this.sourceDestinationPins.remove(ximgId);
    }
    
    public ViewPin getSourceDestinationPins(int ximgId)
    {
        return this.sourceDestinationPins.get(ximgId);
    }
    
    /**
     * Returns null when no pin is stored for the id. Otherwise the pin's grapher takes it as a
     * source for point-to-point mesh links or as a destination otherwise. The flag passed along is
     * true only when ismesh holds and the pin key contains "TRNK".
     */
    public ViewPin connectSourceDestination(int ximgId,boolean isPPMesh,boolean ismesh)
    {
        ViewPin sp=this.sourceDestinationPins.get(ximgId);
        if(sp!=null)
        {
            if(isPPMesh)
            {
                
                sp.grapher.addSource(sp,(ismesh&& sp.key.contains("TRNK")?true:false));
            }
            else
            {
                
                sp.grapher.addDestination(sp,(ismesh&& sp.key.contains("TRNK")?true:false));
            }
        }
        else return null;
        
        return sp;
    }


    /**
     * Attach port balloon to patchcords that are attached to line mpo
     */
    public abstract void attachLinePortBalloon(ArrayList<IlvGraphic> links);
    
    /**
     * Linear scan matching the port model's index; null when the list is unset or nothing matches.
     */
    public ViewPortGraphic getConnectedPort(int inxPort)
    {
        if(connectedPorts==null)return null;
        for(ViewPortGraphic port:connectedPorts)
        {
            if(port.getPortModel().getIndex()==inxPort)return port;
        }
        
        return null;
    }
    

    
    public void setNtwZoom(double zoom){
        
    }
    
    public abstract double setNodeZoom(double zoom);
    
    public abstract double getActualZoom();

    public abstract void redrawAllLinks();

    public abstract void maskAlarmForCircuit(boolean show);

    public abstract void showCircuitCardAlarm(boolean show, IFVNodeAlarmed alarmedModel);

    public abstract void showCircuitPortAlarm(boolean show, IFVNodeAlarmed alarmedModel);
    
    /**
     * Reports closed when either the manager is gone, as after dispose, or the manager no longer
     * points back at a toolkit.
     */
    public boolean isFVClose()
    {
        if (getViewManager() == null)
        {
            return true;
        }
        
        if (getViewManager().getViewTk() == null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public abstract boolean isPortPowerVisible();
}
