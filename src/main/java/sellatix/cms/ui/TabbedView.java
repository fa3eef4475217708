package sellatix.cms.ui;

import sellatix.cms.model.IModel;
import sellatix.util.EID;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p/>
 * All children of TabbedView must set their 'name' field, i.e. the String they
 * display as the name of their respective tab.
 */
public abstract class TabbedView extends JTabbedPane
    implements ChangeListener   // to detect attempts to change tabs
{
    /**
     * Depth levels of the view hierarchy, numbered from the network at 0 down to ports at 3.
     */
    public final static int kNETWORK_LEVEL = 0;
    public final static int kSHELF_LEVEL = 1;
    public final static int kCARD_LEVEL = 2;
    public final static int kPORT_LEVEL = 3;

    // this data structure will be a non-nav model (for example) and MUST
    // be initialized by child classes before initialize is called. UiModel
    // exists as an actual model in the model view controller paradigm.
    protected sellatix.cms.model.IModel uiModel;
    protected boolean showing = false;

    static public final Dimension TABBED_VIEW_DIM = new Dimension(800, 350);

    public abstract IModel getUiModel();

    public abstract Dimension getMinimumSize();

    /**
     * @return the child View that currently is being displayed by this object.
     *         If this is the last view, it should return null. Think of it as this
     *         method digs down deeper into the currently selected tab to get you
     *         information. Necessary for ChangeTabAction.
     */
    public abstract Pane getCurrentPane();

    /**
     * @pre uiModel has been properly initialized
     * @post parent's tabbed panes have been properly initialized
     */
    public abstract void initialize();

    public abstract void stateChanged(ChangeEvent event);

    public abstract void setShowing(boolean showing)
            throws Exception,
            sellatix.cms.ui.AbstractLeavePageException;

    public abstract void showAndCatchException();

    public abstract void destroy();

    /**
     * Default does nothing; only the EID overload is required of subclasses.
     */
    public void displayErrorDialog(TabbedView tabbedPane,
                                   Exception ex,
                                   String msg)
    {
    }

    public abstract void displayErrorDialog(TabbedView tabbedPane,
                                            Exception ex,
                                            EID eid);

    // this method is used to blindly set the tab even if that tab has changed
    // name or arrangement
    public abstract boolean changeTab(int i)
            throws sellatix.cms.ui.AbstractLeavePageException;

    /**
     * Default returns null, so callers must check before observing.
     */
    public Observable getObservable()
    {
        return null;
    }

    /**
     * Returns information about the tab of this tabbed view and every tab of every
     * Pane which is a descendent of this, these descendents being indirectly
     * declared in other TabbedViews which themselves are in Panes which are in
     * this view's tab(s).
     * <p/>
     * The table returned is a set of hierarchies for every tab.
     * The first entry in every row contains the string label of the most tab at
     * the top of the hierarchy. Every subsequent entry in that row is the label of
     * of a descendent of the first tab. Every label of every tab is retreived from
     * the name field of its respective Pane object.
     * <p/>
     * It is important to note that every tab displaying a Pane object must have
     * Pane being displayed have its name field set; as well as every pane which
     * is a descendent of those panes must have its name field set for this to
     * method to work properly.
     */
    public String[][] getTabHierarchy()
    {
        // Example: tabs A and B, where A's pane has sub tabs X and Y, give rows [A], [A, X], [A,
        // Y], [B]. Every pane gets its own row, not just leaves.
        ArrayList hierarchys = new ArrayList();
        // recursively gather information about heirarchies
        getTabHierarchyImpl(this, new ArrayList(), hierarchys);
        // each row of hierarchys contains a list describing one unique hierarchy
        String[][] results = new String[hierarchys.size()][];
        for (int i = 0; i < hierarchys.size(); i++)
        {
            // Rows hold component names, which are null for a pane that never set one.
            Object[] objects = ((ArrayList) hierarchys.get(i)).toArray();
            results[i] = new String[objects.length];
            for (int j = 0; j < objects.length; j++)
                results[i][j] = (String) objects[j];
        }
        return results;
    }

    private void getTabHierarchyImpl(
            TabbedView tabbedView, ArrayList hierarchy, ArrayList hierarchies)
    {
        // Only Pane components count; any other child of the tabbed pane is skipped.
        Component[] components = tabbedView.getComponents();
        for (int i = 0; i < components.length; i++)
        {
            if (components[i] instanceof Pane)
            {
                // Each pane gets its own copy of the path, so siblings and deeper levels never
                // share one list.
                ArrayList hierarchyClone = new ArrayList(hierarchy);
                hierarchyClone.add(components[i].getName());
                // Added before recursing, so rows come out parent first, then its descendants.
                hierarchies.add(hierarchyClone); // leaf node of the child
                TabbedView subTabs = ((Pane) components[i]).getSubTabs();
                if (subTabs != null)
                {
                    getTabHierarchyImpl(subTabs, hierarchyClone, hierarchies);
                }
            }
        }
    }

    /**
     * Selects the named tab at each depth level, passing from the top level
     * towards the last depth level specified in tabs.
     *
     * @param tabs tab names, one per depth level
     * @return true if the transition was OK
     */
    public boolean changeTab(String[] tabs)
    {
        // Empty tabs returns false and selects nothing.
        boolean retVal = false;
        TabbedView view = this;
        // nothing to do , no transitions specified
        if ((tabs.length == 0))
            retVal = false;
        else
        {
            int index;
            for (int i = 0; i < tabs.length; i++)
            {
                // indexOfTab matches the tab title, while the descent below matches the component
                // name, so both must equal tabs[i].
                index = view.indexOfTab(tabs[i]);
                if (index == -1)
                {
                    retVal = false;
                    break;
                }
                // Selection is applied at once; if a later level fails, tabs already selected at
                // upper levels stay selected.
                view.setSelectedIndex(index);
                if (i != tabs.length - 1)
                {
                    Component[] comps = view.getComponents();
                    Pane candidate = null;
                    for (int j = 0; j < comps.length; j++)
                    {
                        // take first tab whose name matches
                        if (comps[j] instanceof Pane &&
                                comps[j].getName().equals(tabs[i]))
                        {
                            candidate = (Pane) comps[j];
                            break;
                        }
                    }
                    // descend to next level
                    if (candidate != null)
                    {
                        // A pane without sub tabs cannot take a deeper name, so the walk ends with
                        // false.
                        view = candidate.getSubTabs();
                        if (view == null)
                        {
                            retVal = false;
                            break;
                        }
                    }
                    else
                    {
                        retVal = false;
                        break;
                    }
                }
                else
                {
                    // this means set succeeded, last one
                    retVal = true;
                    // True is returned only after the last name is selected.
                    break;
                }
            }
        }
        return retVal;
    }
}
