package sellatix.util.view.fv;

import java.awt.Component;

public interface IFunctDialog {
    /**
     * Result codes of questionFvDialog, one per button.
     */
    public final static int YES_OPTION = 0;
    public final static int NO_OPTION = 1;
    public final static int CANCEL_OPTION = 2;
    /**
     * Consente di avere dei questionDialog con il label dei bottoni in inglese
     */
    public int questionFvDialog( Component parent , String title , String text);
    public void warningFvDialog( Component parent, String title, String text);
    public boolean yesNoFvDialog( Component parent, String title, String text);

}
