// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvPoint;

/**
 * A text (one or more lines) whose top-left corner is at the given point, drawn in the foreground colour.
 * The alignment is kept; lines are drawn left-aligned.
 */
public class IlvText extends TextGraphic {

    private int alignment;

    public IlvText() {
        this(new IlvPoint(), "");
    }

    public IlvText(IlvPoint p, String label) {
        super(p, label);
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
