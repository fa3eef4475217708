/*
 * Shows one node's equipment inventory as a single read-only table tab, built from the node's
 * entity table the first time the view is requested and dropped again on destroy. Entering the
 * view titles it with the node name and wires the node's functional view button to open an edit
 * dialog for the node; exiting hides the button. Its view name is built from the node's index, the
 * same name the network view jumps to on a double-click.
 */
package sellatix.launcher;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.ui.AbstractInvalidViewException;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.FunctionalViewButton;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.helper.SlotHelper;
import sellatix.util.KDebug;
import sellatix.util.view.fv.ViewEditDialog;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The view controller of a node logged in to: its node view lists the node's shelves, slots,
 * cards and ports.
 */
public class NodeViewController extends AbstractViewController {

    private final INodeModel node;
    private TableView view;

    public NodeViewController(IViewController parent, INodeModel node, IUiToolkit uiToolkit) {
        super(parent, new ViewName(node.getIndex()), uiToolkit, db);
        this.node = node;
    }

    public TabbedView getTabbedView() {
        if (view == null) {
            // Built lazily; the inventory is read once here and not re-read while this view
            // exists.
            view = new TableView(node, new TablePane("Inventory", createInventory()));
        }
        return view;
    }

    /** one row per entity: shelf, slot, card (equipment type), port (number and type), label */
    private DefaultTableModel createInventory() {
        DefaultTableModel model = new DefaultTableModel(
                new Object[] {"Shelf", "Slot", "Card", "Port", "Port Type", "Label"}, 0) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        IEntityTableModel table = node.getEntityTable();
        // Rows follow the order of the entity table's element indices.
        Integer[] indices = table.getElementIndices();
        for (int i = 0; i < indices.length; i++) {
            IEntityModel e = null;
            try {
                e = table.getEntityModelByIndex(indices[i].intValue());
            } catch (Exception ex) {
                KDebug.printStackTrace(ex);
                continue;
            }
            boolean isPort = e instanceof IPortModel;
            // Slot 0 gives an empty slot cell, the card cell is empty when the entity has no
            // module model, and both port columns are filled only for port entities.
            model.addRow(new Object[] {
                    SlotHelper.getShelfNumString(e),
                    e.getSlot() == 0 ? "" : SlotHelper.getSlotNumString(e),
                    e.getModuleModel() == null ? "" : EqTypeHelper.eqTypeToName(node.getTDMTerminology(),
                            e.getModuleModel().getEqType()),
                    isPort ? PortHelper.getPortNumAndTypeString((IPortModel) e, true, false) : "",
                    isPort ? PortHelper.getPortTypeString(e) : "",
                    e.getEqLabel()});
        }
        return model;
    }

    protected JPanel createPanel(ViewName nView) throws AbstractInvalidViewException {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(getTabbedView(), BorderLayout.CENTER);
        return panel;
    }

    protected void localEnterView(ViewName nView) {
        setTitleLabel(node.getName());
        final FunctionalViewButton fvb = FunctionalViewButton.getInstance(node);
        // The button is set up only when this node has a button instance with a singleton button;
        // the dialog is parented to that button's window.
        if (fvb != null && fvb.getSingletonButton() != null) {
            fvb.initFvButton(e -> new ViewEditDialog(SwingUtilities.getWindowAncestor(fvb.getSingletonButton()), node).open());
            fvb.setVisible(true);
        }
    }

    protected void localExitView(ViewName srcView, ViewName destView) {
        // Uses the shared instance rather than the node's, and hides it only when its singleton
        // button exists.
        FunctionalViewButton fvb = FunctionalViewButton.getInstance();
        if (fvb.getSingletonButton() != null) {
            fvb.setVisible(false);
        }
    }

    protected void localUpdateViewPanel(ViewName nView) {
    }

    protected void localDestroy() {
        // Destroying the view and clearing the field lets a later getTabbedView call build a fresh
        // inventory.
        if (view != null) {
            view.destroy();
            view = null;
        }
    }

    protected void localDispose() {
    }

    protected void throwInvalidViewException(String message) throws AbstractInvalidViewException {
        throw new InvalidViewException(message, AbstractInvalidViewException.INVALID_NODE);
    }

    public INodeModel getNode() {
        return node;
    }

    private static final KDebug db = new KDebug("NodeViewController");
}
