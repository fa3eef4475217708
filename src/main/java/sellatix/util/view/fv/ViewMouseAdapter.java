/*
 * Turns mouse events on the graph view into MouseViewCommand objects that the shared ViewManager
 * executes. A press refreshes the manager's actual view and may ask for a popup. A release asks
 * for a popup, an update or a drag end, chosen by the flag that mouseDragged sets. A click is
 * reported as single or double. doMouseCmd picks the target: the grapher under the cursor, the
 * toolkit when nothing is hit, or, for a domain grapher, a card or command object found in its
 * selection.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.prototypes.IlvGroup;
import ilog.views.prototypes.IlvGroupException;
import ilog.views.prototypes.IlvGroupFrame;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.List;

/**
 *  Classe permettant de g&eagrave;rer les interactions faites via
 *  la souris sur les &eacute;l&eacute;ments graphiques
 *
 */
public class ViewMouseAdapter extends MouseAdapter implements MouseMotionListener {

    private ViewManager viewManager = null;

    /**
     * Set by mouseDragged and cleared only by the next non-popup release, which then reports a
     * drag end instead of an update.
     */
    private boolean mouseDragging = false;

    public ViewMouseAdapter(ViewManager view) {
        viewManager = view;
    }

	@Override
    public void mousePressed(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mousePressed");
        // The actual view is refreshed on every press, before any popup command is built.
        updateDestGraph(e);
        // AWT delivers the popup trigger on press on some platforms and on release on others, so
        // both handlers check for it.
        if (e.isPopupTrigger()) {
            if (isCtrlShiftPressed(e)) {
                doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP_DBG);
            } else {
                doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP);
            }
        }
    }

    /**
     * Method returns 'true' if both Ctrl and Shift are pressed
     */
    static public boolean isCtrlShiftPressed(AWTEvent e) {
        if (e instanceof ActionEvent) {
            ActionEvent actionEvt = (ActionEvent) e;
            // Both bits must be set: with Ctrl alone the masked value equals CTRL_MASK only, which
            // differs from check, so the result is false.
            int check = ActionEvent.SHIFT_MASK | ActionEvent.CTRL_MASK;
            if ((actionEvt.getModifiers() & check) == check) {
                return true;
            }
        } else if (e instanceof InputEvent) {
            InputEvent inputEvt = (InputEvent) e;
            int check = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK;
            if ((inputEvt.getModifiers() & check) == check) {
                return true;
            } 
        }
        return false;
    }

	@Override
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            ViewManager.addToLog(this, "ViewMouseAdapter VIEW_MOUSE_SHOW_POPUP");
            if (isCtrlShiftPressed(e)) {
                doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP_DBG);
            } else {
                doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP);
            }
        } else {
            try {
                if (!mouseDragging) {
                    ViewManager.addToLog(this, "ViewMouseAdapter VIEW_MOUSE_UPDATE");
                    doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_UPDATE);
                } else {
                    ViewManager.addToLog(this, "ViewMouseAdapter VIEW_MOUSE_DRAGGED");
                    mouseDragging = false;
                    doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_DRAGGED);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

	@Override
    public void mouseClicked(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mouseClicked");
        // Only a count of exactly two is a double click. AWT also delivers the first click with
        // count one, so a double click yields a single-click command first, and a third rapid
        // click (count three) is again a single click.
        if (e.getClickCount() == 2) {
            doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_DOUBLE_CLICK);
        } else {
            doMouseCmd(e, IViewGrapherMouseEvt.VIEW_MOUSE_CLICK);
        }
    }

    private void updateDestGraph(MouseEvent e) {
        IViewCommand grapher = viewManager.getViewTk().getSelectedGrapher(e);
        // A null hit fails all three instanceof tests, so it takes the first branch and clears the
        // actual view through the cast; composite, link and port hits leave the actual view as it
        // was.
        if (!(grapher instanceof ViewCompositeGraphic)
            && !(grapher instanceof IViewLink)
            && !(grapher instanceof ViewPortGraphic)) {
            viewManager.setActualView((ViewGrapher) grapher);
        } else if (grapher == null) {
            viewManager.setActualView(null);
        }
    }

    private IViewCommand getSelectedGrapher(MouseEvent e) {
        return viewManager.getViewTk().getSelectedGrapher(e);
    }

    private void doMouseCmd(MouseEvent e, int mouseCmd) {
        IViewCommand grapher = getSelectedGrapher(e);
        // With nothing under the cursor, the toolkit itself receives the command and the Go To
        // Selected Object View button is disabled.
        if (grapher == null) {
            grapher = viewManager.getViewTk();
            viewManager.getViewTk().disableButton("Go To Selected Object View");
        } else {
            if (grapher instanceof ViewDomainGrapher) {
                ViewDomainGrapher domGrapher = (ViewDomainGrapher) grapher;
                viewManager.getViewTk().enableButton("Go To Selected Object View");
                IlvGraphicEnumeration nsel = domGrapher.getSelectedObjects(true);
                grapher = getSelectedGrapher(e);
                if (nsel.hasMoreElements()) {
                    IlvGraphic selectedObj = nsel.nextElement();
                    // Only the first selected object is examined. A group frame resolves to the
                    // first domain card whose name is an element of its group; a lookup that
                    // throws is skipped and the search goes on.
                    if (selectedObj instanceof IlvGroupFrame) {
                        List cards = domGrapher.getDomainCards();
                        IlvGroup group = ((IlvGroupFrame) selectedObj).getGroup();
                        for (int i = 0; i < cards.size(); i++) {
                            ViewCardGrapher card = (ViewCardGrapher) cards.get(i);
                            String name = card.getcardName();
                            try {
                                if (group.findElement(name) != null) {
                                    grapher = card;
                                    break;
                                }
                            } catch (IlvGroupException e1) {
                            }
                        }
                    }
                    // A selected object that is itself a command target replaces whatever was
                    // chosen above.
                    if (selectedObj instanceof IViewCommand) {
                        grapher = (IViewCommand) selectedObj;
                    }
                }
            }
        }

        MouseViewCommand cmd = new MouseViewCommand(viewManager, grapher, mouseCmd, e);
        viewManager.doCommand(cmd);
    }

	@Override
    public void mouseDragged(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mouseDragged");
        mouseDragging = true;
    }

	@Override
    public void mouseMoved(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mouseMoved");
        toggleCursor(e);
    }

	@Override
    public void mouseExited(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mouseExited");
    }

	@Override
    public void mouseEntered(MouseEvent e) {
        ViewManager.addToLog(this, "ViewMouseAdapter mouseEntered");
    }

    /**
     * Hook to customize the change of cursor shape. Empty.
     */
    private void toggleCursor(MouseEvent e) {
    }

    public void dispose() {
        viewManager = null;
    }

}
