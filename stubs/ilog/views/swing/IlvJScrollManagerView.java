// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.swing;

import ilog.views.IlvManagerView;

import javax.swing.JScrollPane;

/**
 * A scroll pane around a manager view.
 */
public class IlvJScrollManagerView extends JScrollPane {

    private final IlvManagerView view;

    public IlvJScrollManagerView(IlvManagerView view) {
        super(view);
        this.view = view;
    }

    public IlvManagerView getView() {
        return view;
    }
}
