/*
 * Wraps one table model in a named pane holding a scrolling table, used as the single tab of a
 * TableView. The TableView links itself back through setParentTV, and the pane reads its ui model
 * from that parent. Most page life-cycle callbacks do nothing.
 */
package sellatix.launcher;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A pane showing one table (the network view's nodes, the node view's equipment).
 */
public class TablePane extends Pane {

    private final UTable table;
    private TabbedView parentTV;

    public TablePane(String name, TableModel model) {
        setName(name);
        setLayout(new BorderLayout());
        table = new UTable(model);
        // The pane's name becomes the tab title in TableView; the table is given the same name.
        table.setName(name);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public TabbedView getSubTabs() {
        return null;
    }

    public TabbedView getParentView() {
        return parentTV;
    }

    public void setParentTV(TabbedView parentTV) {
        this.parentTV = parentTV;
    }

    public IModel getUiModel() {
        // Null until a parent view is set, or when the parent has no ui model, as for the network
        // view.
        return parentTV == null ? null : parentTV.getUiModel();
    }

    public JTable getTable() {
        return table;
    }

    public void setShowing(boolean showing) {
    }

    public void leavingPage() {
    }

    public void enteringPage() {
    }

    public void refresh() {
        // Only repaints; row changes reach the table through its model.
        table.repaint();
    }

    public void destroy() {
    }

    public void update(Observable o, Object arg) {
    }

    public Dimension getMinimumSize() {
        // Minimum size scales with the inherited MARGIN: 40 margins wide and 20 high.
        return new Dimension(MARGIN * 40, MARGIN * 20);
    }

    public void enableComponent(JComponent comp) {
        comp.setEnabled(true);
    }

    public boolean isUserAuthorized() {
        return true;
    }
}
