package sellatix.cms.ui;

import sellatix.cms.model.Feature;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.helper.ViewHelper;
import sellatix.util.Debug;
import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.UObservable;
import sellatix.util.gui.SellatixDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Controllers form a tree: the root has no parent and the name ROOT_VIEW, and each child owns the
 * views its name contains. Requests climb to the root and then descend through locateVC. The
 * current view, the previous view and the history are static, so every instance in the JVM shares
 * them.
 */
public abstract class AbstractViewController extends UObservable implements IViewController {
    protected AbstractViewController(final IUiToolkit uiToolkit, final KDebug debug) {
        // Root constructor: no parent and the name ROOT_VIEW.
        this(null, ViewName.ROOT_VIEW, uiToolkit, debug);
    }

    protected AbstractViewController(final IViewController pvc, final ViewName currentView, final IUiToolkit uiToolkit, final KDebug db) {
        this.parentVC = pvc; // ptr to parent's VC, not the sharable AbVC
        this.viewName = currentView;
        this.uiToolkit = uiToolkit;
        this.db = db;
    }

    protected AbstractViewController(final IViewController pvc, final ViewName currentView, final IUiToolkit uiToolkit, final Debug dbObserver) {
        // The Debug instance must also be a KDebug, or this cast throws ClassCastException.
        this(pvc, currentView, uiToolkit, (KDebug) dbObserver);
    }

    @Override
    public String toString() {
        return getViewName().toString();
    }

    @Override
    public ViewName getViewName() {
        return viewName;
    }
    
    @Override
    public ViewName getCurrentView () { 
        // Only the root reads the shared currentView; every other level asks its parent.
        return (viewName.strictlyEquals(ViewName.ROOT_VIEW)? currentView : parentVC.getCurrentView());
    }
 
    @Override
    public void jumpView(final ViewName destView, final boolean addToHistory) throws AbstractLeavePageException, AbstractInvalidViewException {
        if(db.on()) db.println("jumpView destView is " + destView);

        // Only the root performs a switch, so every switch runs under the root's lock in
        // localJumpView.
        if(parentVC != null ) {
            // find the root VC
            parentVC.jumpView(destView, addToHistory);
        } else {
            try {
                if (uiToolkit != null) {
                    uiToolkit.setCursor(Cursor.WAIT_CURSOR);
                }
                // publish the active object
                setActiveObject(destView);

                localJumpView(destView, addToHistory);
            } finally {
                if (uiToolkit != null) {
                    uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
                }
                uiToolkit.setSBText("");
            }
        }
    }
    
    /**
     * Order matters: build the destination panel, exit the old view, enter the new one, cache,
     * record history, then notify. Only the root runs this, so the lock is the root's.
     */
    private synchronized void localJumpView(final ViewName destView, final boolean addToHistory) 
    throws AbstractLeavePageException, AbstractInvalidViewException {
        ViewName nView; 
        JPanel viewPanel = null;		// associated with observer update call        
        // This changes the caller's own ViewName object; any view with a non-zero node id loses
        // its label.
        if(destView.getNodeId() != 0) {
        	destView.setLabel(null);
        }
        nView = destView;
        if(db.on()) db.println("localJumpView destView is " + nView);        
        
        // A view that is equal is not exited, entered or added to history. If it differs under
        // strictlyEquals, only the panel and its selected tabs are refreshed.
        if(getCurrentView() != null && getCurrentView().equals( nView )) {
            if(!getCurrentView().strictlyEquals(nView)) {
                // need to get switch to other tab
                updateViewPanel(nView);
            }
        } else {
            // switching to a new view, get its panel
            uiToolkit.setSBText("Changing to " + nView.typeString() + " ...");
            // The panel is fetched before exitView, so an invalid destination throws while the
            // current view is still intact.
            viewPanel = getViewPanel(nView);
            if( getCurrentView() != null ) {
                try {
                    exitView(getCurrentView(), nView);
                } catch(AbstractLeavePageException e) {
                    // When leaving is refused, the panel just built for the destination is
                    // discarded (the root's is kept). The exception is rethrown, so the current
                    // view and history stay unchanged.
                    if(!nView.isRootView()) {
                        flushViewPanel(nView);
                    }
                    if(db.on()) db.println("exit current view :" + e);
                    throw e;
                } catch( AbstractInvalidViewException e) {
                    // this is okay
                    if(db.on()) db.println("This is okay: " + e);
                }
            }
            
            enterView(nView);	// nView must be entered before it appears.
            
            // cache the last view
            if (getCurrentView() != null) {
                // This runs before setNewView, so getCurrentView still returns the view being
                // left.
                cache(getCurrentView(), nView);
            }
            
            // record the new view in the history
            setNewView(nView);
            if(db.on())
                db.println("jumpView view switched: notify observers " 
                        + "\n----------------- View is now " + nView + "-----------------");
        }
        // Observers are notified even when the view did not change; viewPanel is then null.
        setChanged();
        notifyObservers(viewPanel);
    }
    
    /**
     * Wraps jumpView for callers that cannot handle its exceptions. A refusal to leave is silent,
     * an invalid view shows an error dialog, and any other exception is rethrown as a
     * RuntimeException that carries only its text.
     */
    public void tryJumpView(final ViewName destView)  {
        if(db.on()) db.println("tryJumpView destView is " + destView);

        try {
            jumpView(destView, true);	
        } catch( AbstractLeavePageException e) {
            if(db.on()) db.println(e + " received when attempting to switch to " + destView );
            if(db.isInfoEnabled()) KDebug.printStackTrace(e);
            // ignore, this is okay
        } catch (AbstractInvalidViewException e) {
            if( db.on())
                db.println(e + " received when attempting to switch to " + destView );
            KDebug.printStackTrace(e);
            String msg = e.getMessage();
            // A message mentioning software activation is shown as is; any other message is
            // replaced by the generic navigation failure text.
            if(msg.indexOf("Software activation is in progress") < 0)
                msg = 
                    KErrorMsg.getString(
                            KEMC.EID_NAVIGATION_FAILURE_PARAM_1, getUserFriendlyViewName(destView)
                            ); 
            SellatixDialog.errorDialog(getFrame(), msg);
        } catch(Exception e) {
            KDebug.printStackTrace(e);
            throw new RuntimeException(e.toString());
        }

    }
    
    /**
     * @return User friendly representation of the view
     * @param view
     */
    protected String getUserFriendlyViewName(final ViewName view) {
        // lacking more details leave the string in English.
        return "this view";
    }

    /**
     * @return the panel for the view requested.
     * @param view
     */
    public JPanel getViewPanel(ViewName view) throws AbstractInvalidViewException {
        // This runs at each level on the way down. checkForInvalidView may move the target up one
        // segment, and the change affects this call only.
        if(db.on()) db.println(viewName + " getViewPanel(" + view + ")");
        
        try {
            // allow classes to do validation before processing. a However, it is special
            // for card and port views. We need to yank whatever followed after
            // that if the corresponding slot/port doesn't exist
            // 1. log in
            // 2. click on a card/card def
            // 3. page is shown
            // 4. click on another card/card def in the network view
            // 5. the last one is still shown
            // 6. remove the card/card def and
            // 7. select a card/card def with the same id. The last remaining 
            //    page (without the traps tab) is shown    
            checkForInvalidView(view);	
        } catch (AbstractInvalidViewException e) {
        	db.println("Caught "+e);
        	// backup one segment, don't overwrite the original view.
        	view = view.getParentView(); 
        }
        // normal logic
        if (viewName.equals( view ) ) {
            if(db.on()) db.println(viewName.toString() + 
                ":destView is equal to local view");
            // this is current level, processing here
            try {
                // The panel is created once per controller and reused until localFlushViewPanel or
                // destroy clears it.
                if(cachedPanel == null) {
                    cachedPanel = createPanel(view);
                    // A missing UI model is passed to Feature.provides as null. Root and domain
                    // views never get the network explorer wrapper.
                    if(!Feature.provides( getTabbedView().getUiModel() == null ? null : getTabbedView().getUiModel().getNodeModel(), Feature.NETWORK_EXPLORER)){
                        // filter some views.
                        if( !view.isRootView() && !view.isDomainView() ) {
                            cachedPanel = uiToolkit.addNetworkExplorer(cachedPanel);
                        }
                    }
                } 
                // Runs on every request, including ones served from the cache.
                localUpdateViewPanel(view);		// call derived class behavior method
            } catch (AbstractInvalidViewException e) {
                // blindly switching to last two pages during logout can cause
                // invalid views. We need to remove them now.
                localFlushViewPanel(view);
                // An invalid view drops the cached panel before rethrowing, so the next request
                // rebuilds it.
                throw e;
            } catch (AbstractLeavePageException e) {
                if(db.on()) db.println("getViewPanel (this is OK): " + e);
                // This is okay. We are not actually switching views so leaving 
                // the page here is no a problem
            }
            // A refusal to leave during the update still returns the panel.
            return cachedPanel;
        } 
        // otherwise, forward to child VC to do it
        return locateVC(view).getViewPanel(view);
    }
    
    /**
     * Same dispatch as the other view methods: handle the request at the level whose name equals
     * the target, or pass it to the child whose name contains it.
     */
    public ViewName getSelectedView(ViewName destView) throws AbstractInvalidViewException {
        if(db.on()) db.println("getSelectedView destView is " + destView);        
       	if (viewName.equals( destView ) ) {
       	    // this is current level, processing here
       	    return localGetSelectedView(destView);		// call
       	} 
        // otherwise, forward to child VC to do it
       	return locateVC(destView).getSelectedView(destView);
    }
    
    public void updateViewPanel( final ViewName destView ) 
    		throws AbstractInvalidViewException,AbstractLeavePageException {
    	if(db.on()) db.println("updateViewPanel destView is " + destView);        
       	// The derived update runs before the tab switch, so the tabs exist when they are selected.
       	if (viewName.equals( destView ) ) {
           // this is current level, processing here
           localUpdateViewPanel(destView);		// call derived class behavior method
           // do this update GUI event in current thread   	            
           switchToTab(destView);
       	} else {//otherwise, forward to child VC to do it
       	    locateVC(destView).updateViewPanel(destView);
       	}        
    }
    
    public void enterView(final ViewName destView) throws AbstractInvalidViewException {
        if(db.on()) db.println(getViewName() + " enterView destView is " + destView);        
       	if (viewName.equals( destView ) ) {
       	    // this is current level, processing here
       	    localEnterView(destView);		// call
       	    // do this update GUI event in current thread   	            
       	    switchToTab(destView);
       	} else {//otherwise, forward to child VC to do it
       	    locateVC(destView).enterView(destView);
       	}        
    }    

    /**
     * destView is null when this is called from destroy.
     */
    public void exitView(final ViewName srcView, final ViewName destView) 
    	throws AbstractInvalidViewException, AbstractLeavePageException  {
        if(db.on()) db.println("exitView srcView is " + srcView +
                " destView is " + destView);        
          	
    	if (viewName.equals( srcView ) ) {
    		// this is current level, processing here
    		localExitView(srcView, destView);		// call
    	} 
        else {
    	    //otherwise, forward to child VC to do it
    	    locateVC(srcView).exitView(srcView, destView);
    	}

    }

    public void flushViewPanel(final ViewName destView) throws AbstractInvalidViewException {
    	if(db.on()) db.println("flushViewPanel destView is " + destView);        
       	if (viewName.equals( destView ) ) {
            // this is current level, processing here
            localFlushViewPanel(destView);      // call
       	} 
        else {
       	    // otherwise, forward to child VC to do it
            locateVC(destView).flushViewPanel(destView);
       	}        
    }

    // Some classes may use this only to dispose of the frames and unhook observers
    // In the case where it is called, we are totally laying low and cleaning all traces
    // of our visit
    public void destroy() {
        if( db.on())
            db.println(viewName + " destroy( )");

        // The shared current view decides whether this controller is on screen.
        ViewName view = getCurrentView();

        if (view != null) {
            boolean isCurrDomainView = view.isDomainView(),
            isLocalDomainView = viewName.isDomainView();

            // Detect disconnect condition, and ONLY send an exitView if we are UI are really currently visible (port, card, or node uis only)
            if( (!isLocalDomainView && !isCurrDomainView && viewName.contains( view )) // if local context is port, card or node, and they match
                    || (isLocalDomainView && isCurrDomainView && viewName.strictlyEquals(view)) ) { // domain set is matched

                if( db.on() ) {
                    db.println(viewName + " is displayed (" + view + "), exiting view.");
                }
                try {
                    // A failing exit is logged and never stops the teardown.
                    exitView(getCurrentView(), null);	// leaving the catch(e) for debugging purpose
                } catch (Exception e) {
                    if(db.on()) db.println("destroy caught exception: " + e);
                    KDebug.printStackTrace(e);
                }
            }
            else {
                if( db.on() ) {
                    db.println(viewName + " is not displayed, destroying silently.");
                }
            }
        }

        // destroy the child controllers recursively
        Iterator itr = children.iterator();
        // Children are destroyed before this level's localDestroy, deepest first.
        while( itr.hasNext() ) {
            // This is a going to be recursive call.
            IViewController vc = (IViewController) itr.next();
            vc.destroy();
        }
        if( db.on() )
            db.println(viewName + " disposing VC");
        localDestroy();
        cachedPanel = null;
        children.clear();
    }
   
    public IViewController getParentVC() {
        return parentVC;
    }
    
    // In this method our context, if the port, card, or node, will inform this
    // VC whether a disconnect occurred or not.
    public void disconnect(final ViewName context) {
    	// Only the root acts on a disconnect; other levels pass it up.
    	if (viewName.strictlyEquals(ViewName.ROOT_VIEW)) {
            if(db.on()) db.println("disconnect: " + context + " curview= " + getCurrentView());
            ViewName curView;
            int curNode;
            synchronized(this) {
                curView = getCurrentView();   // Avoiding race condition
                if( curView != null ) {
                    // The view falls back to the root only if the current view lies inside the
                    // disconnected context.
                    if(context.contains(curView)) {
                        try {
                            curView = ViewName.ROOT_VIEW;
                            // This jump is not added to history, so Back does not return to the
                            // lost view.
                            jumpView(curView, false);
                            // log message
                            curNode = context.getNodeId(); 
                            String nodeName = getNodeName(curNode);
                            if (nodeName == null ) {
                                nodeName = "";
                            } else {
                                nodeName = " to " + nodeName;
                            }
                            String msg = 
                                "The connection to the node " + 
                                nodeName +   // descriptive word
                                " was lost. CTC will change to the network view.";
                            // The warning goes out on the event bus to the background status
                            // collector rather than as a dialog.
                            DetailedLog log = new DetailedLog(DetailedLog.WARNING, msg);
                            EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, log);

                        } catch(AbstractLeavePageException e ) {
                            // should not happen.
                        } catch (Exception e) {
                            // Any failure to reach the root view other than a refusal to leave
                            // shows a fatal dialog and ends the process.
                            KDebug.printStackTrace(e);
                            String msg = KErrorMsg.getString(KEMC.EID_FATAL_NAVIGATION_EXCEPTION);
                            SellatixDialog.errorDialog(getFrame(), msg);
                            System.exit(1);
                        }
                    } else {
                        if(db.on())
                            db.println("disconnect safely discarded (view not visible)");
                    }
                }
            }
        } else {
            parentVC.disconnect(context);
        }
    }
    
    // Abstract Methods
    
    public abstract TabbedView getTabbedView();
    
    /**
     * May throw AbstractLeavePageException to refuse the update; getViewPanel tolerates that.
     */
    protected abstract void localUpdateViewPanel(final ViewName nView) throws AbstractInvalidViewException,AbstractLeavePageException ;
    protected abstract void localEnterView(final ViewName nView);
    /**
     * Throwing AbstractLeavePageException here refuses the switch, and localJumpView keeps the
     * current view.
     */
    protected abstract void localExitView(final ViewName srcView, final ViewName destView) throws AbstractLeavePageException;
    protected abstract void localDestroy();
    protected abstract void localDispose();

    

    /**
     * Implementations are expected to throw; createChildContainerVC returns null only if this one
     * does not.
     */
    protected abstract void throwInvalidViewException(String message) 
    	throws AbstractInvalidViewException;

    /**
     * Called at most once per cached panel.
     */
    protected abstract JPanel createPanel(ViewName nView) throws AbstractInvalidViewException;
    
    // ----------------
    // Tree management, all internal nodes should access this as it so the same recipe can be used to discover the correct node to propograte notifications.
    // ----------------
    public synchronized void addChild(IViewController child) {
        // A child whose view name equals the new one is removed and destroyed before the new child
        // is added. If several match, the last one found is replaced.
        IViewController vc = null;
        // Avoid duplicates..        
        ViewName codomain = child.getViewName();
        Iterator itr = children.iterator();
        while(itr.hasNext()) {
            IViewController node = ((IViewController)itr.next());
            ViewName name = node.getViewName();
            // codomain must match 
            if( name.equals(codomain) )
            	vc = node;
        }
        if( vc != null ) {// found a match, replace!
            if( db.on() )
                db.println("addChild replacing view controller " + vc);
            removeChild(vc);
        }
        if( db.on() )
            db.println("addChild " + child);
        children.add(child);
    }
    
    public synchronized void removeChild(IViewController child) {
        if( db.on() )
            db.println("removeChild " + child);
        children.remove(child);
        // Removing a child also destroys it and its subtree.
        child.destroy();
    }
    
    public IViewController findChild(ViewName context) {
    	return null;
    }
    
    // non-abstract method
    protected synchronized AbstractViewController locateVC(final ViewName context) throws AbstractInvalidViewException {
        // The first child found whose name contains the context wins. The children set is
        // unordered, so when several children contain it, which one is used is not fixed.
        AbstractViewController vc = null; 
        if(db.on())
            db.println("locateVC target=" + context );   
        Iterator itr = children.iterator();
        while(itr.hasNext()) {
            AbstractViewController node = ((AbstractViewController)itr.next());
            if( node.getViewName().contains(context)) {
                vc = node;
                if(db.on())
                    db.println("locateVC found " + vc.getViewName());
                break;
            }
        }
        if( vc == null ) { // no matching child, create one
            // By default this throws, so a plain controller never creates children here;
            // subclasses override it to grow the tree. The new child bypasses addChild's duplicate
            // check.
            vc = createChildContainerVC(context);

            children.add(vc);
            if( db.on() )
                db.println("locateVC created and mounted " + vc.getViewName());                
        }
        return vc;
    }

    public AbstractViewController createChildContainerVC(ViewName context) throws AbstractInvalidViewException {
        // this is the LAST THING we ever do in this method. So if the subclass raise exeptions, the obj state
        // should remain unaffected.
        throwInvalidViewException(context + " doesn't exist!");
        return null;
    }
    
    // ----------------
    // End Tree Management.
    // ----------------	
	
    /**
     * Return the current Tab Hierarchy from the root of the current view down to 
     * the sub-tab of the current view.
     * E.g. cur view: commManager > cmp1 > 
     *      		  cputab1 > TCP/IP
     * The tab array returned is { {commManager}, {cmp1}, {cputab1, TCP/IP} }
     */
    public String[][] getCurTabHierarchy() {
    	// Returns an empty array, not null, when no tabbed view is current.
    	String res[][] = new String[0][];
    	
    	// leaf VC should call the tabbed view.
    	if (getCurrentTabbedView() != null) {
    		// build the hierarchy
    		res = getCurrentTabbedView().getTabHierarchy();
    	} else {
    		if(db.on())
    			db.println("avc::getCurTabHierarchy: cur tabbed view is still null");
    	}
    	
    	return res;
    }
    /**
     * Selects the sub tabs of the given view in the tabbed view.
     * Do not propogate the this call to parent. 
     * At this point, you should already know the view and subview (tab).
     */
    private void switchToTab(final ViewName destView) {
        if(db.on()) 
        	db.println("AVC.switchToTab: switch to " + destView);
        // A view without sub-tabs leaves the tab selection as it is.
        String[] subTabs = destView.getSubTabs();
        // At this point, all the paths should be updated
        if(subTabs.length != 0) {
        	getTabbedView().changeTab(subTabs);
        }
    }
    
    /**
     * Print the locally cached current view, this first invocation
     * will always be belong to the leaf view.
     * @param paperFormat This is used to decide whether or not we are the exporting at a specific size.   
     */
    public void printView(int paperFormat) throws Exception{

        // With no current view, nothing is printed.
        ViewName cur = getCurrentView();
        if( cur == null ) {
            return;
        }
        if( viewName.equals( cur ) ) {
            // The helper is static: it is built once from the first caller's toolkit and shared.
            if( viewHelper == null )
                viewHelper = ViewHelper.instance(uiToolkit);

            viewHelper.printView(this, paperFormat);
        } else {
            locateVC(cur).printView(paperFormat);
        }
    }

    /**
     * Export the locally cached current view to the file specified. The first 
     * invocation will always belong be to the leaf view. 
     * @param paperFormat This is used to decide whether or not we are the exporting at a specific size.
     * @param tables tables to export.
     * @param format this is used to decide which format to use.
     */
    public void exportView(int paperFormat, JTable[] tables, String filename, String format) throws Exception{
        
        ViewName cur = getCurrentView();
        if( cur == null ) {
            return;
        }
        if( viewName.equals(cur ) ) {
            if( viewHelper == null )
                viewHelper = ViewHelper.instance(uiToolkit);

            viewHelper.exportView(this, paperFormat, tables, filename, format);
        } else {
            locateVC(cur).exportView(paperFormat, tables, filename, format);
        }	
	}
	
	/**
     * Export the locally cached current view to the file specified. The first 
     * invocation will always belong be to the leaf view. 
     * @param paperFormat This is used to decide whether or not we are the exporting at a specific size.
     */
	public void exportView(int paperFormat) throws Exception{
        
	    ViewName cur = getCurrentView();
        if( cur == null ) {
            return;
        }
        
        if( viewName.equals(cur ) ) {
            if( viewHelper == null )
                viewHelper = ViewHelper.instance(uiToolkit);
            viewHelper.exportView(this, paperFormat);
        } else {
            locateVC(cur).exportView(paperFormat);
        }	
	}
	
    public String getNodeName(int nodeId) {
        return null;
    }

    protected Frame getFrame() {
        return uiToolkit.getApplicationFrame();
    }
    
    protected void localFlushViewPanel(final ViewName destView) {
    	if(db.on()) db.println("localFlushViewPanel destView is "+
                ((destView == null) ? "null" : destView.toString()));
		// A failing localDispose is only logged; the panel reference is cleared either way, so the
		// next request rebuilds it.
		try {
            // Let derived classes clean up the resources.
			localDispose();
		} catch( Exception e ) {
			if(db.on()) db.println("localFlushViewPanel( " + destView + " ) " + e );
			KDebug.printStackTrace(e);
		} finally {
			// object has not been disposed yet.. just null it out
			cachedPanel = null;
		}
    }
    
    /*  This method should be called only if this VC is for the leaft node of the view tree. */
    protected ViewName localGetSelectedView(ViewName destView) {
        if(db.on()) db.println("localGetSelectedView destView is "+destView);
    	return null;
    }

    /* Do the caching */
    protected void cache(ViewName oldView, ViewName nView) {
        // Derived class may implement it.
    }    
    
    /**
     * @return the TTabbedView that is currently displayed. Note that you can't access
     * the getCurrentTabbedView() unless you are the leaf VC, this method takes
     * care of this case.
     */
    public TabbedView getCurrentTabbedView() {
        TabbedView res = null;
        
        ViewName cur = getCurrentView();
        if( cur == null ) {
            return res;
        }
        if( viewName.equals(cur ) ) {
            res = getTabbedView();
        } else {
            try {
                res = locateVC(cur).getCurrentTabbedView();
            } catch (AbstractInvalidViewException e) {
                // should not reach
                if(db.on())
                    KDebug.printStackTrace(e);
            }
        }
        return res;
    }
    
    // ---- The methods below are for the "back & forward" functionality -------
    protected void setTitleLabel(String nodeName) {
        if(nodeName!=null)
            uiToolkit.setApplicationTitle(
            	nodeName+ " - " + TITLE);
        else
            uiToolkit.setApplicationTitle(TITLE);
    }

    public ViewName getBackView() {
        // Moves the cursor and then returns the entry. With history [A,B,C] and cursor 2, this
        // returns B and leaves the cursor at 1.
        synchronized(history) {
            if(hasBackView()) {
                histCursor--;
                return (ViewName) history.get(histCursor);
            }
            return null;
        }
    }

    public ViewName getForwardView() {
        synchronized(history) {
            if(hasForwardView()) {
                histCursor++;
                return (ViewName) history.get(histCursor);
            }
            return null;
        }
    }

    protected void repairHistory(ViewName oldView, ViewName newView) {
        if(db.on()) db.println("repairHistory( " + oldView + "," + newView + " )");
        synchronized(history) {
            for(int i = 0; i < history.size(); i++) {
                // Entries are replaced in place; the cursor does not move.
                if(((ViewName) history.get(i)).strictlyEquals(oldView)) {
                    history.set(i, newView);
                }
            }
        }
    }

    protected void pruneHistory(ViewName context) {
        if(db.on()) db.println("pruneHistory( " + context + " )");
        // With a non-null context the node id is ignored.
        pruneHistory(context, 0);
    }

    public void pruneHistory(int nodeId) {
        if(db.on()) db.println("pruneHistory( " + nodeId + " )");
        pruneHistory(null, nodeId);
    }

    // removes the given view (or, if it is null, every view of the node) from the history
    protected void pruneHistory(ViewName context, int nodeId) {
        // The cursor tracks the entry it pointed at. With [A,X,B,X,C], cursor 3, removing X gives
        // [A,B,C] with cursor 1 (on B).
        synchronized(history) {
            LinkedList kept = new LinkedList();
            int idx = 0;
            int oldCursor = histCursor;
            Iterator itr = history.iterator();
            while(itr.hasNext()) {
                ViewName view = (ViewName) itr.next();
                if((context != null && view.strictlyEquals(context))
                        || (context == null && view.getNodeId() == nodeId)) {
                    if(db.on()) db.println("   discarding " + view);
                    // Each entry removed at or before the cursor moves it back one. The cursor
                    // starts at most at size-1, so it cannot fall below -1.
                    if(idx <= oldCursor) {
                        histCursor--;
                    }
                } else {
                    kept.addLast(view);
                }
                idx++;
            }
            if(kept.size() != history.size()) {
                history.clear();
                ViewName last = null;
                int pos = 0;
                itr = kept.iterator();
                while(itr.hasNext()) {
                    ViewName view = (ViewName) itr.next();
                    // collapse adjacent duplicates left by the removal
                    if(last != null && view.strictlyEquals(last)) {
                        // Two entries left adjacent and equal become one. With [A,X,A,B], cursor
                        // 3, removing X gives [A,A,B] with cursor 2, then [A,B] with cursor 1.
                        if(pos <= histCursor) {
                            histCursor--;
                        }
                        continue;
                    }
                    history.addLast(view);
                    last = view;
                    pos++;
                }
                // If the removals passed the start, the cursor is set back to the first entry. An
                // empty history keeps -1.
                if(kept.size() > 0 && histCursor < 0) {
                    histCursor = 0;
                }
            }
        }
    }

    public void repairHistory(int oldNodeId, int newNodeId) {
        if(db.on()) db.println("repairHistory( " + oldNodeId + "->" + newNodeId + " )");
        synchronized(history) {
            for(int i = 0; i < history.size(); i++) {
                ViewName view = (ViewName) history.get(i);
                if(view.getNodeId() == oldNodeId) {
                    // The replacement is rebuilt from the node, slot, port, skin and tab ids only.
                    ViewName newView = new ViewName(newNodeId, view.getSlotId(), view.getPortId(),
                            view.getSkinId(), view.getTabId());
                    history.set(i, newView);
                    if(db.on()) db.println("   replacing " + view);
                }
            }
        }
    }

    protected INodeModel getNodeModel(int nodeId) {
        return null;
    }

    protected void setNewView(ViewName nView) {
        if(db.on()) db.println("setNewView " + nView);
        synchronized(history) {
            // Re-entering the current view records nothing.
            if(currentView != null && currentView.equals(nView)) {
                return;
            }
            previousView = currentView;
            currentView = nView;
            if(db.on()) db.println("prev = " + previousView + " curr = " + currentView);
            if(history.size() != 0) {
                if(db.on())
                    db.println("setView - histCursor: " + histCursor + "; history.size(): " + history.size());
                // Reached after currentView is already updated; only the history is left
                // unchanged.
                if(((ViewName) history.get(histCursor)).equals(nView)) {
                    return;
                }
                // drop the forward entries
                int keep = histCursor + 1;
                // A new view drops all forward entries, as in a browser.
                while(keep < history.size()) {
                    history.removeLast();
                }
            }
            history.add(nView);
            // The history holds at most 20 entries. With 20 entries the new view makes 21, the
            // oldest is dropped, and the cursor ends at 19.
            if(history.size() > MAX_HIST) {
                history.removeFirst();
            }
            histCursor = history.size() - 1;
        }
    }

    protected boolean hasBackView() {
        return history.size() > 0 && histCursor > 0;
    }

    protected boolean hasForwardView() {
        return history.size() > 0 && histCursor < history.size() - 1;
    }

    public void dumpHierarchy(String indent, String prefix) {
        String linePrefix = indent + prefix;
        Iterator itr = children.iterator();
        while(itr.hasNext()) {
            IViewController vc = (IViewController) itr.next();
            // The prefix grows by indent at each level.
            db.println(linePrefix + vc.getViewName() + " (" + vc.getParentVC().getViewName() + ")");
            vc.dumpHierarchy(indent, linePrefix);
        }
    }

    /**
     * Each level adds three spaces; a null prefix counts as empty.
     */
    public synchronized void dumpHierarchy(KDebug debug, String prefix) {
        if(prefix == null) {
            prefix = "";
        }
        debug.println(prefix + getViewName());
        String childPrefix = prefix + "   ";
        Iterator itr = children.iterator();
        while(itr.hasNext()) {
            AbstractViewController vc = (AbstractViewController) itr.next();
            vc.dumpHierarchy(debug, childPrefix);
        }
    }

    public static void setActiveObject(Object activeObject) {
        EventBus.instance().notifyEvent(ACTIVE_OBJECT, activeObject);
    }

    /**
     * Throwing here makes getViewPanel retry with the parent of the requested view.
     */
    protected void checkForInvalidView(ViewName view) throws AbstractInvalidViewException {
        // Derived class may implement it.
    }

    public IUiToolkit getUiToolkit() {
        return uiToolkit;
    }

    // need to access these for refresh
    protected IUiToolkit uiToolkit = null;
    protected IViewController parentVC = null;
    protected ViewName viewName	= null;	// local view
    protected JPanel cachedPanel = null;
    /**
     * Static, so every controller reads and writes the same current and previous view.
     */
    protected static ViewName currentView = null,
    					   previousView = null;
    
    /** Holds IViewControllers 
     */
    protected Set children = new HashSet();
    private static ViewHelper viewHelper = null;

    private static final int MAX_HIST = 20;
    protected static LinkedList history = new LinkedList();
    /**
     * -1 means the history is empty; it always points into history otherwise.
     */
    protected static int histCursor = -1;
    
    private static final String TITLE = 
    	"Cisco Transport Controller";
    protected KDebug db; 
    
	public static final String ACTIVE_OBJECT = "ACTIVE_OBJECT";
}
