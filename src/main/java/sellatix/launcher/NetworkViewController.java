/*
 * Keeps the list of logged-in nodes and a read-only table model whose rows mirror that list one to
 * one, so a table row index is also an index into the list. login loads the element factory on
 * first use, runs the login, and adds the node to the node cache, the list and the table unless a
 * node with the same index is already listed. A double-click on a row jumps to the view named by
 * that node's index, and createChildContainerVC asks the element factory for that node's
 * controller. disconnectNode undoes a login in turn: views, history, child controller, cache
 * entry, then list and table row.
 */
package sellatix.launcher;

import sellatix.cms.loader.IElementFactory;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeCache;
import sellatix.cms.model.NodeKey;
import sellatix.cms.ui.AbstractInvalidViewException;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ViewName;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The root view controller: the network view lists the nodes logged in to (double-click one to
 * open its node view); it logs in to nodes and drops them.
 */
public class NetworkViewController extends AbstractViewController {

    /**
     * Same order as the rows of nodeTable; login and disconnectNode add and remove at matching
     * positions.
     */
    private final List<INodeModel> nodes = new ArrayList<INodeModel>();
    /**
     * Cells are never editable, so the table only displays node data.
     */
    private final DefaultTableModel nodeTable = new DefaultTableModel(
            new Object[] {"Node", "IP Address", "User", "Node Type"}, 0) {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private TableView view;
    private IElementFactory elementFactory;

    public NetworkViewController(IUiToolkit uiToolkit) {
        super(uiToolkit, db);
    }

    public TabbedView getTabbedView() {
        // Built on the first call and reused by createPanel and every later call.
        if (view == null) {
            TablePane pane = new TablePane("Network", nodeTable);
            final JTable table = pane.getTable();
            table.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    int row = table.getSelectedRow();
                    // Only a double-click with a selected row opens a node view, since row is -1
                    // when nothing is selected; the row indexes nodes directly because both keep
                    // the same order.
                    if (e.getClickCount() == 2 && row >= 0) {
                        tryJumpView(new ViewName(nodes.get(row).getIndex()));
                    }
                }
            });
            view = new TableView(null, pane);
        }
        return view;
    }

    protected JPanel createPanel(ViewName nView) throws AbstractInvalidViewException {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(getTabbedView(), BorderLayout.CENTER);
        return panel;
    }

    public AbstractViewController createChildContainerVC(ViewName context) throws AbstractInvalidViewException {
        // A context whose node id matches no logged-in node falls back to the superclass;
        // otherwise the factory loaded in login builds that node's controller.
        INodeModel node = getNodeModel(context.getNodeId());
        if (node == null) {
            return super.createChildContainerVC(context);
        }
        return (AbstractViewController) elementFactory.createSVC(this, node, uiToolkit);
    }

    protected INodeModel getNodeModel(int nodeId) {
        // Linear search by index; null when no node has that index, which callers treat as not
        // logged in.
        for (INodeModel node : nodes) {
            if (node.getIndex() == nodeId) {
                return node;
            }
        }
        return null;
    }

    public String getNodeName(int nodeId) {
        INodeModel node = getNodeModel(nodeId);
        return node == null ? null : node.getName();
    }

    public List<INodeModel> getNodes() {
        return nodes;
    }

    /**
     * Logs in to a node through its element factory and adds it to the network view;
     * a failed login shows an error dialog.
     * @return the node, or null when the login failed
     */
    public INodeModel login(String host, String user, String password) {
        INodeModel node = null;
        try {
            // The factory is loaded on the first login attempt and kept for later logins and for
            // createChildContainerVC.
            if (elementFactory == null) {
                elementFactory = new ElementFactoryBootstrapper().loadElementFactory();
            }
            node = new LoginProgress(elementFactory, uiToolkit, host, user, password).login();
        } catch (Exception e) {
            // Any exception ends the login: the stack trace is printed when debugging is on, and
            // the dialog names the host with the exception message, or the exception's string when
            // the message is null.
            if (db.on()) KDebug.printStackTrace(e);
            SellatixDialog.errorDialog(getFrame(), KErrorMsg.getString(KEMC.EID_LOGIN_FAILURE_PARAM_2, host,
                    e.getMessage() == null ? e.toString() : e.getMessage()));
            return null;
        }
        // Logging in again to a node whose index is already listed returns the new model but
        // leaves the cache, list and table unchanged.
        if (getNodeModel(node.getIndex()) == null) {
            NodeCache.getInstance().add(nodeKey(node), node);
            nodes.add(node);
            nodeTable.addRow(new Object[] {node.getName(), node.getHostName(), node.getUserName(),
                    Integer.valueOf(node.getNodeType())});
        }
        return node;
    }

    /**
     * Leaves the node's views (to the network view) and drops the node.
     */
    public void disconnectNode(INodeModel node) {
        ViewName nodeView = new ViewName(node.getIndex());
        // Leaving the node's views comes first, so the controller is no longer showing them when
        // it is removed below.
        disconnect(nodeView);
        pruneHistory(node.getIndex());
        // The loop stops at the first child whose view name is this node's view, removing at most
        // one controller.
        for (Iterator itr = children.iterator(); itr.hasNext(); ) {
            IViewController vc = (IViewController) itr.next();
            if (vc.getViewName().equals(nodeView)) {
                removeChild(vc);
                break;
            }
        }
        NodeCache.getInstance().remove(nodeKey(node));
        // The row is found by object identity, so node must be the very object held in nodes; that
        // position is then removed from the list and the table together to keep them aligned.
        int row = 0;
        while (nodes.get(row) != node) {   // by identity: the model may be a proxy
            row++;
        }
        nodes.remove(row);
        nodeTable.removeRow(row);
    }

    private static NodeKey nodeKey(INodeModel node) {
        // Reads the last four bytes, 12 to 15, of the address array, so the array needs at least
        // 16 bytes.
        byte[] ip = node.getIpConfig().getIpAddress().getAddr();
        // Packs those bytes big-endian into one int, masking each with 0xff to drop sign
        // extension; bytes 10, 0, 0, 1 give 0x0A000001.
        int addr = ((ip[12] & 0xff) << 24) | ((ip[13] & 0xff) << 16) | ((ip[14] & 0xff) << 8) | (ip[15] & 0xff);
        return new NodeKey(node.getIndex(), addr, INodeModel.class);
    }

    protected void localEnterView(ViewName nView) {
        // The network view has no node, so the title label is cleared.
        setTitleLabel(null);
    }

    protected void localExitView(ViewName srcView, ViewName destView) {
    }

    protected void localUpdateViewPanel(ViewName nView) {
    }

    protected void localDestroy() {
    }

    protected void localDispose() {
    }

    protected void throwInvalidViewException(String message) throws AbstractInvalidViewException {
        // Invalid views are reported with the INVALID_NODE code.
        throw new InvalidViewException(message, AbstractInvalidViewException.INVALID_NODE);
    }

    private static final KDebug db = new KDebug("NetworkViewController");
}
