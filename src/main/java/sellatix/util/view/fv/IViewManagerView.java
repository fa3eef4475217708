package sellatix.util.view.fv;

/**
 * Interfaccia che viene passata come oggetto sul quale si possono
 * invcoare comandi per manipolare la vista di livello piu' alto
 * 
 */
public interface IViewManagerView {
    /**
     * AbstractViewLink.showBalloons shows labelled balloons only while this returns true.
     */
    public boolean isZoomLevelVisible();
}
