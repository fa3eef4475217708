package sellatix.util.view.fv;

/**
 * Interfaccia che fornisce i comandi per manipolare il grafico
 * 
 */
public interface IViewGrapherCmd {

    /**
     * These ids travel inside GrapherViewCommand. The value 3 is also VIEW_MOUSE_CLICK, so an id
     * is read together with its command class.
     */
    public static final int VIEW_ADD = 1; // comando addizione CREATE
    public static final int VIEW_DELETE = 2; // comando cenacellazione DELETE
    public static final int VIEW_CHANGE = 3; // comando cambiamento UPDATE

    public void doAdd(GrapherViewCommand gvc); // comando addizione
    public void doDelete(GrapherViewCommand gvc); // comando cenacellazione
    public void doChange(GrapherViewCommand gvc); // comando cambiamento
}
