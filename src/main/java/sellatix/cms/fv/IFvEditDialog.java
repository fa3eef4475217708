package sellatix.cms.fv;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The name passed to addToolbar is the kind of name that syncButton later takes to find the
 * button.
 */
public interface IFvEditDialog {

    /**
     * Syncronizes the UI state of a toolbar button with its buttonModels selection state.
     * 
     * @param buttonName
     *                button name.
     * @param selected
     *                flag to tell if the button is selected or not.
     */
    public abstract void syncButton(String buttonName, boolean selected);

    /**
     * Returns the toolbar object
     * 
     * @return the toolbar object
     */
    public abstract Container getToolBar();

    /**
     * Creates and adds a toolbar button.
     * 
     * @param listener
     *                button listener.
     * @param newButtonName
     *                new button name.
     * @param tooltip
     *                button tooltip label.
     * @param btnIcon
     *                button icon
     */
    public abstract JButton addToolbar(ActionListener listener, String newButtonName, String tooltip, Object btnIcon);

    public abstract boolean isPortPowerVisible();

}
