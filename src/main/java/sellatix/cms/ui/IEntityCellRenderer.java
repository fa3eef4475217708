package sellatix.cms.ui;

import sellatix.cms.model.IEntityModel;

import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * One renderer serves both lists and tables, so an implementation supplies both the list and the
 * table rendering methods.
 */
public interface IEntityCellRenderer extends ListCellRenderer, TableCellRenderer
{
    /**
     * The prefixes end in a space so a number can be appended directly: SLOT_PREFIX + 3 gives
     * "slot 3".
     */
    public static final String SHELF_PREFIX = "shelf ";
    public static final String SLOT_PREFIX = "slot ";
    public static final String PORT_PREFIX = "port ";

    /**
     * Format an entity name.
     */
    public String getString(Object entityState, String def);

    /**
     * Return the medium type from the given model
     * 
     * @param model Model to get medium type from
     * 
     * @return medium type
     */
    public int getMediumType(IEntityModel model);

    /**
     * Return the medium type from the given model
     * 
     * @param model Model to get medium type from
     * 
     * @return medium type
     */
    public String getMediumTypeStr(IEntityModel model);

    /**
     * Return title string of a port entity model
     * 
     * @param model Port model to describe
     * @param isShort Whether to use short form (e.g. COC3P)
     */
    public String getPortString(IEntityModel model, boolean isShort);

    /**
     * Return title string of a port entity model
     * 
     * @param model Port model to describe
     * @param isShort Whether to use short form (e.g. COC3P)
     * @param withSlot Whether to include slot/shelf (e.g. [1-2])
     */
    public String getPortString(IEntityModel model, boolean isShort, boolean withSlot);
}
