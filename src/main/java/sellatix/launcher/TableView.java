/*
 * A one-tab view around a TablePane, holding the ui model that the pane reads back through its
 * parent link. It listens to its own tab changes and passes its showing flag on to the selected
 * pane, printing any exception rather than letting it leave the listener.
 */
package sellatix.launcher;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EID;
import sellatix.util.KDebug;
import sellatix.util.KErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.Dimension;

import javax.swing.event.ChangeEvent;

/**
 * A tabbed view with one tab: the network view (no ui model) or a node view (the node's model).
 */
public class TableView extends TabbedView {

    public TableView(IModel uiModel, TablePane pane) {
        // The ui model is set before the pane is linked, so the pane's getUiModel answers
        // correctly as soon as the tab exists.
        this.uiModel = uiModel;
        pane.setParentTV(this);
        addTab(pane.getName(), pane);
        initialize();
    }

    public IModel getUiModel() {
        return uiModel;
    }

    public Dimension getMinimumSize() {
        return TABBED_VIEW_DIM;
    }

    public Pane getCurrentPane() {
        return (Pane) getSelectedComponent();
    }

    public void initialize() {
        // Registered after the tab is added, so adding the tab does not call stateChanged.
        addChangeListener(this);
    }

    public void stateChanged(ChangeEvent event) {
        showAndCatchException();
    }

    public void setShowing(boolean showing) throws Exception {
        this.showing = showing;
        getCurrentPane().setShowing(showing);
    }

    public void showAndCatchException() {
        try {
            setShowing(showing);
        } catch (Exception e) {
            KDebug.printStackTrace(e);
        }
    }

    public void destroy() {
        removeChangeListener(this);
        // Only the selected pane is destroyed; with one tab that is the only pane.
        getCurrentPane().destroy();
    }

    public void displayErrorDialog(TabbedView tabbedPane, Exception ex, EID eid) {
        SellatixDialog.errorDialog(tabbedPane, KErrorMsg.getString(eid, ex.getMessage()));
    }

    public boolean changeTab(int i) {
        // Always reports success.
        setSelectedIndex(i);
        return true;
    }
}
