// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.swing;

import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * A tool bar zooming its view in and out and fitting the contents to it.
 */
public class IlvJManagerViewControlBar extends JToolBar {

    private IlvManagerView view;
    private final JButton zoomIn = new JButton("Zoom In");
    private final JButton zoomOut = new JButton("Zoom Out");
    private final JButton fit = new JButton("Fit");

    public IlvJManagerViewControlBar() {
        zoomIn.addActionListener(e -> zoom(2));
        zoomOut.addActionListener(e -> zoom(0.5));
        fit.addActionListener(e -> {
            if (view != null) {
                view.fitTransformerToContent();
            }
        });
        add(zoomIn);
        add(zoomOut);
        add(fit);
        zoomIn.setEnabled(false);
        zoomOut.setEnabled(false);
        fit.setEnabled(false);
    }

    public void setView(IlvManagerView view) {
        this.view = view;
        zoomIn.setEnabled(view != null);
        zoomOut.setEnabled(view != null);
        fit.setEnabled(view != null);
    }

    public IlvManagerView getView() {
        return view;
    }

    private void zoom(double factor) {
        if (view != null) {
            view.zoom(new IlvPoint(view.getWidth() / 2f, view.getHeight() / 2f), factor, factor, true);
        }
    }
}
