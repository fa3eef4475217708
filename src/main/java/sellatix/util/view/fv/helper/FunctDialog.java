/*
 * Default dialog that shows nothing. The warning does nothing, the question returns NO_OPTION, and
 * the yes/no dialog answers false. instance() returns whatever init installed, or creates this
 * no-op dialog when nothing has been installed.
 */
package sellatix.util.view.fv.helper;

import sellatix.util.view.fv.IFunctDialog;

import java.awt.Component;

public class FunctDialog implements IFunctDialog {

    private static IFunctDialog static_root = null;

    /** All users of this must call this first then instance() */
    public static void init(IFunctDialog static_root) {
        FunctDialog.static_root = static_root;
    }

    /**
     * Once the fallback exists, a later init still replaces it, but callers that kept the earlier
     * reference go on using the no-op.
     */
    public static IFunctDialog instance() {
        if (static_root == null) {
            static_root = new FunctDialog();
        }
        return static_root;
    }

    public FunctDialog() {
    }

    public void warningFvDialog(Component parentComponent, String message, String title) {
    }

    public int questionFvDialog(Component parentComponent, String message, String title) {
        // 1=NO
        return (NO_OPTION);
    }

    public boolean yesNoFvDialog(Component parentComponent, String message, String title) {
        return (false);
    }
}
