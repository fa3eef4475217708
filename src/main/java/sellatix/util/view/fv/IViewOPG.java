package sellatix.util.view.fv;

import java.awt.Color;

public interface IViewOPG {
    /**
     * @return the currentColor
     */
    public Color getCurrentColor();

    /**
     * @return the currentTooltipStr
     */
    public String getTooltipText();

    /**
     * @return the administrative status
     */
    public int getCurrentAdminStatus();

    /**
     * @return the actual alarm severity for this port
     */
    public int getCurrentSeverity();

    /**
     * Callers run this before reading colour, tooltip, status or severity.
     */
    public void init();

}
