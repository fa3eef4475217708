/*
 * Builds the application frame around a NetworkViewController. The constructor creates five menus,
 * wires menu and tool bar actions to the controller, subscribes status handlers on the EventBus
 * and restores the saved frame bounds. The controller notifies this observer with each new view's
 * panel, which replaces the view area's content. The class also acts as the UI toolkit and menu
 * registry given to other code, and it keeps menus and buttons in name-keyed maps so additions can
 * be checked for duplicates. Exit saves the bounds and ends the JVM.
 */
package sellatix.launcher;

import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PCLIConsoleDisabledException;
import sellatix.cms.ui.DuplicateItemException;
import sellatix.cms.ui.FunctionalViewButton;
import sellatix.cms.ui.IApplicationMenus;
import sellatix.cms.ui.IPrintRegion;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.NoSuchItemException;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ViewName;
import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.HelpMgr;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.gui.ExportTableDialog;
import sellatix.util.gui.PCLITelnetFrame;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.SubsystemStatus;
import sellatix.util.gui.UToolBar;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.Timer;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The main window: menus, tool bar, the current view, and a status bar fed through the EventBus.
 */
public class MainWindow implements IUiToolkit, IApplicationMenus, Observer {

    private static final String TITLE = "Cisco Transport Controller";
    /**
     * The preference key under which the frame bounds are restored at construction and saved on
     * exit.
     */
    private static final String BOUNDS = WindowHelper.PREF_PREFIX + ".mainwindow";
    /**
     * The delay in milliseconds before timed status text or status items are removed (10 seconds).
     */
    private static final int SB_TIMEOUT = 10000;

    private final JFrame frame = new JFrame(TITLE);
    private final JMenuBar menuBar = new JMenuBar();
    private final UToolBar toolBar = new UToolBar();
    private final JPanel viewArea = new JPanel(new BorderLayout());
    private final JPanel statusBar = new JPanel(new BorderLayout());
    private final JPanel statusItems = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
    private final JLabel statusText = new JLabel(" ");
    private final JLabel alertText = new JLabel(" ");
    /**
     * Keyed by menu title, in menu bar order; getMenu resolves the names given to addMenuItem and
     * removeMenuItem through it.
     */
    private final Map<String, JMenu> menus = new LinkedHashMap<String, JMenu>();
    /**
     * Buttons by caller-given name; addToolbarButton rejects a name already here, and
     * removeToolbarButton finds the button to remove by name.
     */
    private final Map<String, JButton> buttons = new LinkedHashMap<String, JButton>();
    private final NetworkViewController rootVC;

    public MainWindow() {
        String[] names = {FILE_MENU, EDIT_MENU, VIEW_MENU, TOOLS_MENU, HELP_MENU};
        for (int i = 0; i < names.length; i++) {
            JMenu menu = new JMenu(names[i]);
            // The mnemonic is the first character of each title.
            menu.setMnemonic(names[i].charAt(0));
            menus.put(names[i], menu);
            menuBar.add(menu);
        }
        // The controller is given this window as its toolkit before any action exists; the
        // observer link makes update() receive each new view's panel.
        rootVC = new NetworkViewController(this);
        rootVC.addObserver(this);

        Action login = new AbstractAction("Login...") {
            public void actionPerformed(ActionEvent e) {
                login();
            }
        };
        Action disconnect = new AbstractAction("Disconnect") {
            public void actionPerformed(ActionEvent e) {
                // Does nothing when no node view is current and no network table row is selected.
                INodeModel node = getCurrentNode();
                if (node != null) {
                    rootVC.disconnectNode(node);
                }
            }
        };
        Action export = new AbstractAction("Export...") {
            public void actionPerformed(ActionEvent e) {
                ExportTableDialog dialog = new ExportTableDialog(frame, "Export", true);
                // Exports only when the dialog returns OK; any failure shows an error holding the
                // exception's message.
                if (dialog.showDialog() == JOptionPane.OK_OPTION) {
                    try {
                        rootVC.exportView(dialog.getExportTypeSelection());
                    } catch (Exception ex) {
                        KDebug.printStackTrace(ex);
                        SellatixDialog.errorDialog(frame, KErrorMsg.getString(KEMC.EID_EXPORT_TABLE_ERROR_PARAM_1, ex.getMessage()));
                    }
                }
            }
        };
        Action print = new AbstractAction("Print...") {
            public void actionPerformed(ActionEvent e) {
                // the regions of IPrintRegion, in the order of their values
                Object[] regions = {"Window frame", "Tabbed view", "Table contents"};
                // The initial choice is the entry at PRINT_TABLE_COMPONENT; a null result means
                // the user cancelled.
                Object region = JOptionPane.showInputDialog(frame, "Print region:", "Print Region",
                        JOptionPane.QUESTION_MESSAGE, null, regions, regions[IPrintRegion.PRINT_TABLE_COMPONENT]);
                if (region == null) {
                    return;
                }
                try {
                    // indexOf maps the chosen label back to its position, 0, 1 or 2, which is
                    // passed as the region.
                    rootVC.printView(Arrays.asList(regions).indexOf(region));
                } catch (Exception ex) {
                    KDebug.printStackTrace(ex);
                    SellatixDialog.errorDialog(frame, ex.getMessage());
                }
            }
        };
        Action exit = new AbstractAction("Exit") {
            public void actionPerformed(ActionEvent e) {
                exit();
            }
        };
        Action networkView = new AbstractAction("Go to Network View") {
            public void actionPerformed(ActionEvent e) {
                rootVC.tryJumpView(ViewName.ROOT_VIEW);
            }
        };
        Action back = new AbstractAction("Go to Previous View") {
            public void actionPerformed(ActionEvent e) {
                // A null view means there is nowhere to go back to, and the jump is skipped; the
                // forward action handles it the same way.
                ViewName view = rootVC.getBackView();
                if (view != null) {
                    rootVC.tryJumpView(view);
                }
            }
        };
        Action forward = new AbstractAction("Go to Next View") {
            public void actionPerformed(ActionEvent e) {
                ViewName view = rootVC.getForwardView();
                if (view != null) {
                    rootVC.tryJumpView(view);
                }
            }
        };
        Action console = new AbstractAction("Open Pseudo IOS Connection...") {
            public void actionPerformed(ActionEvent e) {
                INodeModel node = getCurrentNode();
                if (node != null) {
                    try {
                        // A null console shows nothing. A disabled console gets its own message,
                        // and any other failure shows a connect failure and is logged.
                        PCLITelnetFrame console = PCLITelnetFrame.instance(node);
                        if (console != null) {
                            console.setVisible(true);
                        }
                    } catch (PCLIConsoleDisabledException ex) {
                        SellatixDialog.errorDialog(frame, KErrorMsg.getString(KEMC.EID_PCLI_CONSOLE_DISABLED));
                    } catch (Exception ex) {
                        KDebug.printStackTrace(ex);
                        SellatixDialog.errorDialog(frame, KErrorMsg.getString(KEMC.EID_PCLI_TELNET_CONNECT_FAILURE));
                    }
                }
            }
        };
        // A null preItemName appends, so the items and separators appear in exactly this order.
        try {
            addMenuItem(FILE_MENU, new JMenuItem(login), null);
            addMenuItem(FILE_MENU, new JMenuItem(disconnect), null);
            menus.get(FILE_MENU).addSeparator();
            addMenuItem(FILE_MENU, new JMenuItem(export), null);
            addMenuItem(FILE_MENU, new JMenuItem(print), null);
            menus.get(FILE_MENU).addSeparator();
            addMenuItem(FILE_MENU, new JMenuItem(exit), null);
            addMenuItem(VIEW_MENU, new JMenuItem(networkView), null);
            addMenuItem(VIEW_MENU, new JMenuItem(back), null);
            addMenuItem(VIEW_MENU, new JMenuItem(forward), null);
            addMenuItem(TOOLS_MENU, new JMenuItem(console), null);
            addMenuItem(HELP_MENU, HelpMgr.getHelpMenu(), null);
            menus.get(HELP_MENU).addMenuListener(new MenuListener() {
                // the manuals as they are on disk each time Help opens (Remove... deletes releases)
                public void menuSelected(MenuEvent e) {
                    try {
                        // Removing the entry first stops addMenuItem from throwing
                        // DuplicateItemException for the rebuilt one; this relies on the help
                        // menu's text being HelpMgr.USER_MANUALS.
                        removeMenuItem(HELP_MENU, HelpMgr.USER_MANUALS);
                        addMenuItem(HELP_MENU, HelpMgr.getHelpMenu(), null);
                    } catch (Exception ex) {
                        KDebug.printStackTrace(ex);   // the item is there: cannot happen
                    }
                }
                public void menuDeselected(MenuEvent e) {
                }
                public void menuCanceled(MenuEvent e) {
                }
            });
            // The buttons reuse the menu items' Action objects, so a button and its menu item
            // share text and enabled state.
            addToolbarButton(new JButton(back), "Back");
            addToolbarButton(new JButton(forward), "Forward");
            addToolbarButton(new JButton(networkView), "Network View");
        } catch (Exception e) {
            // Also catches exceptions thrown by the HelpMgr and tool bar calls; the window is
            // still built if one of them fails.
            KDebug.printStackTrace(e);   // the names above are distinct: cannot happen
        }
        // Created hidden; nothing else in this class shows it or gives it an action, and it is
        // only passed to getNFVInstance.
        JButton fvButton = new JButton(WindowHelper.getIcon(getClass(), FunctionalViewButton.FUNCTIONAL_VIEW_ICON));
        fvButton.setToolTipText(FunctionalViewButton.FUNCTIONAL_VIEW_COMMAND);
        fvButton.setVisible(false);
        toolBar.add(fvButton, UToolBar.RIGHT_USER_AREA);
        FunctionalViewButton.getNFVInstance(fvButton);

        statusBar.add(statusText, BorderLayout.WEST);
        statusBar.add(alertText, BorderLayout.CENTER);
        statusBar.add(statusItems, BorderLayout.EAST);
        // Status messages are keyed by the string form of the SubsystemStatus class, so publishers
        // must post under that same string; both handlers ignore data of other types.
        EventBus.instance().subscribe(SubsystemStatus.class.toString(), this::subsystemStatus);
        EventBus.instance().subscribe(EventBusServices.BG_STATUS_COLLECTOR, this::alert);

        frame.setJMenuBar(menuBar);
        frame.getContentPane().add(toolBar, BorderLayout.NORTH);
        frame.getContentPane().add(viewArea, BorderLayout.CENTER);
        frame.getContentPane().add(statusBar, BorderLayout.SOUTH);
        // The close box is routed through exit(), so the bounds are saved before the JVM ends.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
        // The default rectangle is 1000 by 700 at 50,50.
        WindowHelper.restoreBounds(frame, BOUNDS, new Rectangle(50, 50, 1000, 700));
    }

    /** shows the window on the network view */
    public void show() {
        frame.setVisible(true);
        // The frame is made visible first, then the jump runs, so the root view's panel reaches
        // update() in a showing frame.
        rootVC.tryJumpView(ViewName.ROOT_VIEW);
    }

    public NetworkViewController getRootViewController() {
        return rootVC;
    }

    /** the node of the current view, else the one selected in the network view */
    private INodeModel getCurrentNode() {
        // A view bound to a node (non-zero id) wins. Otherwise the selected table row indexes the
        // controller's node list, so the table rows must be in the same order as that list.
        ViewName view = rootVC.getCurrentView();
        if (view != null && view.getNodeId() != 0) {
            return rootVC.getNodeModel(view.getNodeId());
        }
        int row = rootVC.getTabbedView().getCurrentPane().getTable().getSelectedRow();
        return row < 0 ? null : rootVC.getNodes().get(row);
    }

    private void login() {
        LoginDialog dialog = new LoginDialog(frame);
        dialog.setVisible(true);
        if (dialog.ok()) {
            // A null result adds no status text.
            INodeModel node = rootVC.login(dialog.getHost(), dialog.getUser(), dialog.getPassword());
            if (node != null) {
                setSBTextWithTimedRemoval("Logged in to " + node.getName());
            }
        }
    }

    private void exit() {
        // Bounds are saved before dispose, while the frame still has them.
        WindowHelper.persistBounds(frame, BOUNDS);
        frame.dispose();
        // Ends the JVM, so no code after this call runs.
        System.exit(0);
    }

    // status bar

    private void subsystemStatus(Object data) {
        // A String sets the status text, a JComponent toggles that item in the status bar, and any
        // other data is ignored.
        if (data instanceof String) {
            setSBText((String) data);
        } else if (data instanceof JComponent) {
            // SubsystemStatus posts an item when it is added and again when it is deleted
            JComponent item = (JComponent) data;
            // The parent check decides: an item already in statusItems is removed, and any other
            // item is added.
            if (item.getParent() == statusItems) {
                removeItemFromSB(item);
            } else {
                addItemToSB(item);
            }
        }
    }

    private void alert(Object data) {
        if (data instanceof DetailedLog) {
            DetailedLog log = (DetailedLog) data;
            alertText.setText(log.getDesc());
            // The tool tip shows the log's time as Date.toString renders it in the default time
            // zone.
            alertText.setToolTipText(new java.util.Date(log.getTime()).toString());
        }
    }

    // Observer: the root view controller posts the new view's panel

    public void update(Observable o, Object panel) {
        // Anything that is not a Component, including null, leaves the current view in place;
        // after replacing it, revalidate and repaint lay out and redraw the new panel.
        if (panel instanceof Component) {
            viewArea.removeAll();
            viewArea.add((Component) panel, BorderLayout.CENTER);
            viewArea.revalidate();
            viewArea.repaint();
        }
    }

    // IUiToolkit

    public void setCursor(int code) {
        frame.setCursor(Cursor.getPredefinedCursor(code));
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public void addItemToSB(JComponent item) {
        statusItems.add(item);
        statusItems.revalidate();
        statusItems.repaint();
    }

    public void addItemToSBWithTimedRemoval(final JComponent item) {
        addItemToSB(item);
        later(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Runs after SB_TIMEOUT; if the item was already removed, removing it again leaves
                // the container unchanged.
                removeItemFromSB(item);
            }
        });
    }

    public void setSBTextWithTimedRemoval(final String message) {
        setSBText(message);
        later(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Clears the text only if it is still this message, so a newer message survives.
                // For example, with A set at 0 s and B at 4 s, A's timer at 10 s finds B and
                // leaves it, and B's timer clears it at 14 s.
                if (message.equals(statusText.getText())) {
                    setSBText("");
                }
            }
        });
    }

    private static void later(Action action) {
        // A one-shot Swing timer: the action runs once on the event thread after SB_TIMEOUT
        // milliseconds, and each call starts its own timer.
        Timer timer = new Timer(SB_TIMEOUT, action);
        timer.setRepeats(false);
        timer.start();
    }

    public void setSBText(String message) {
        // Null or empty text becomes a single space, so the label keeps its text height and the
        // status bar does not shrink.
        WindowHelper.setLabelText(statusText, (message == null || message.length() == 0) ? " " : message);
    }

    public void appendItemToSB(JComponent item) {
        // Same as addItemToSB, which already appends at the end.
        addItemToSB(item);
    }

    public void removeItemFromSB(JComponent item) {
        statusItems.remove(item);
        statusItems.revalidate();
        statusItems.repaint();
    }

    public void showStatusBar(boolean showStatusBar) {
        statusBar.setVisible(showStatusBar);
    }

    public void showToolBar(boolean showToolBar) {
        toolBar.setVisible(showToolBar);
    }

    public Frame getApplicationFrame() {
        return frame;
    }

    public void setApplicationTitle(String title) {
        frame.setTitle(title);
    }

    public boolean isSysOutBlocking() {
        return false;
    }

    public IApplicationMenus getApplicationMenus() {
        return this;
    }

    public JPanel addNetworkExplorer(JPanel tree) {
        // Returns the given panel unchanged and adds nothing around it.
        return tree;
    }

    // IGuestPaneFactory: this start has no guest panes or dialogs

    public JComponent getGuestPane(int paneID) {
        return null;
    }

    public JComponent getGuestPane(int paneID, TabbedView tabbedView) {
        return null;
    }

    public JDialog getGuestDialog(int dialogID, Component topPane, Object[] extraParams) {
        return null;
    }

    public INodeHelper getNodeHelper() {
        // Returns null; callers get no node helper from this window.
        return null;
    }

    // IApplicationMenus

    public void addMenuItem(String menuName, JMenuItem menuItem, String preItemName)
            throws NoSuchItemException, DuplicateItemException {
        JMenu menu = getMenu(menuName);
        // Duplicates are judged by item text across the whole menu; separators are ignored.
        if (indexOf(menu, menuItem.getText()) >= 0) {
            throw new DuplicateItemException(menuItem.getText() + " is already in " + menuName);
        }
        int pos = menu.getMenuComponentCount();
        // An empty preItemName inserts at the top and null appends. Any other name places the item
        // after the first separator at or after that name. For example, in [Login, Disconnect,
        // sep, Export, Print, sep, Exit], "Export" finds the separator at 5, so the item goes in
        // at 6, before Exit; with no separator following, it is appended.
        if ("".equals(preItemName)) {
            pos = 0;
        } else if (preItemName != null) {
            // after the first separator that follows the named item
            int i = indexOf(menu, preItemName);
            if (i < 0) {
                throw new NoSuchItemException(preItemName + " is not in " + menuName);
            }
            for (; i < menu.getMenuComponentCount(); i++) {
                // Both separator types are checked because JMenu.addSeparator puts a
                // JPopupMenu.Separator into the menu.
                if (menu.getMenuComponent(i) instanceof JSeparator || menu.getMenuComponent(i) instanceof JPopupMenu.Separator) {
                    pos = i + 1;
                    break;
                }
            }
        }
        menu.insert(menuItem, pos);
    }

    public void removeMenuItem(String menuName, String itemName) throws NoSuchItemException {
        JMenu menu = getMenu(menuName);
        int i = indexOf(menu, itemName);
        if (i < 0) {
            throw new NoSuchItemException(itemName + " is not in " + menuName);
        }
        // Removes only the first item with that text.
        menu.remove(i);
    }

    public void addToolbarButton(JButton button, String name) throws DuplicateItemException {
        if (buttons.containsKey(name)) {
            throw new DuplicateItemException(name + " is already in the tool bar");
        }
        buttons.put(name, button);
        toolBar.add(button, UToolBar.LEFT_USER_AREA);
    }

    public void removeToolbarButton(String name) throws NoSuchItemException {
        JButton button = buttons.remove(name);
        if (button == null) {
            throw new NoSuchItemException(name + " is not in the tool bar");
        }
        // revalidate lays the tool bar out again without the removed button.
        toolBar.remove(button);
        toolBar.revalidate();
    }

    private JMenu getMenu(String menuName) throws NoSuchItemException {
        JMenu menu = menus.get(menuName);
        if (menu == null) {
            throw new NoSuchItemException("No menu " + menuName);
        }
        return menu;
    }

    private static int indexOf(JMenu menu, String itemName) {
        for (int i = 0; i < menu.getMenuComponentCount(); i++) {
            Component c = menu.getMenuComponent(i);
            // Only JMenuItems are compared, so separators never match; a JMenu is also a
            // JMenuItem, so submenus match by their text too.
            if (c instanceof JMenuItem && itemName.equals(((JMenuItem) c).getText())) {
                return i;
            }
        }
        return -1;
    }
}
