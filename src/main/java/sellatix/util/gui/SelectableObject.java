/*
 * Callback contract for objects that can be marked selected or deselected and can supply info
 * text.
 */
package sellatix.util.gui;

public interface SelectableObject
{
    public void setSelected();

    public void setDeSelected();

    public String getInfoText();
}
