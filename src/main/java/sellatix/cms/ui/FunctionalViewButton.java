/*
 * Keeps one shared FunctionalViewButton that wires a toolbar button and an optional menu button to
 * the same action. getNFVInstance creates the shared instance or fills in its missing toolbar
 * button. Both getInstance variants return that same instance, and the node variant returns null
 * for nodes that fail its type check. initFvButton(ActionListener) only touches buttons already
 * set, so it should run after they are supplied. setVisible, isVisible and removeListener read the
 * toolbar button directly, so it must be set first.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeModel;

import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

public class FunctionalViewButton {

    /**
     * Created lazily by whichever static getter runs first, and every getter returns it.
     */
    private static FunctionalViewButton _instance;
    private AbstractButton singletonButton = null;
    private AbstractButton fvMenuButton = null;
    public static final String FUNCTIONAL_VIEW_COMMAND = "Functional View";
    public static final String FUNCTIONAL_VIEW_ICON = "/images/icons/FV.gif";
    private String nodeName;

    /**
     * Builds a separate instance that is not stored in _instance and has no button until
     * initFvButton(AbstractButton) supplies one.
     */
    @Deprecated
    public FunctionalViewButton(String nodeName) {
        this.nodeName = nodeName;
        singletonButton = null;
    }

    private FunctionalViewButton(AbstractButton button) {
        singletonButton = button;
    }

    private FunctionalViewButton() {
    }

    public void setVisible(boolean b) {
        singletonButton.setVisible(b);
    }

    /**
     * Clears all listeners before adding, so after calls with A and then B each button fires only
     * B. Only the toolbar button gets the tooltip.
     */
    public void initFvButton(ActionListener listener) {
        if (singletonButton != null) {
            removeListener();
            singletonButton.addActionListener(listener);
            singletonButton.setToolTipText("DWDM Functional View");
        }
        if (fvMenuButton != null) {
            removeMenuListener();
            fvMenuButton.addActionListener(listener);
        }
    }

    @Deprecated
    public void initFvButton(AbstractButton button) {
        singletonButton = button;
    }

    /**
     * A button passed while one is already held is ignored. A null first argument leaves the slot
     * open for a later call.
     */
    public static FunctionalViewButton getNFVInstance(AbstractButton button) {
        if (_instance == null) {
            _instance = new FunctionalViewButton(button);
        } else if (_instance.singletonButton == null) {
            _instance.singletonButton = button;
        }
        return _instance;
    }

    public static FunctionalViewButton getInstance(INodeModel n) {
        int nodeType = n.getNodeType();
        // Only node types 1 and 2 with an optical type other than 0 get a functional view
        boolean isDWDMNode = (nodeType == 2 ||
                nodeType == 1) &&
                n.getNodeOpticalType() != 0;
        if (!isDWDMNode) {
            return null;
        }

        if (_instance == null) {
            _instance = new FunctionalViewButton();
        }
        return _instance;
    }

    public static FunctionalViewButton getInstance() {
        if (_instance == null) {
            _instance = new FunctionalViewButton();
        }
        return _instance;
    }

    public AbstractButton getSingletonButton() {
        return singletonButton;
    }

    public boolean isVisible() {
        return singletonButton.isVisible();
    }

    public void removeListener() {
        ActionListener[] listeners = singletonButton.getActionListeners();
        for (int i = 0; i < listeners.length; i++) {
            singletonButton.removeActionListener(listeners[i]);
        }
    }

    public void removeMenuListener() {
        ActionListener[] listeners = fvMenuButton.getActionListeners();
        for (int i = 0; i < listeners.length; i++) {
            fvMenuButton.removeActionListener(listeners[i]);
        }

    }

    /**
     * The argument is ignored, and every toolbar listener is removed.
     */
    @Deprecated
    public void removeListener(ActionListener listener) {
        removeListener();
    }

    public void setMenuButton(AbstractButton button) {
        this.fvMenuButton = button;
    }

    @Deprecated
    public String getNodeName() {
        return nodeName;
    }

    @Deprecated
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
