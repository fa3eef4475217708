package sellatix.util.gui;

/**
 * Interface to mark GridBagPanels container.
 *
 *
 */
public interface IGridBagPanel {}
