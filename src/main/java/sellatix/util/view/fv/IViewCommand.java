package sellatix.util.view.fv;

/**
 * Marker interface che specifica i comandi;
 * 
 */
public interface IViewCommand {
}
