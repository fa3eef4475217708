package sellatix.util.view.fv;

public interface IViewNodeDef
{
    // definizioni statiche
    public static final int NODE_UNK_TYP = 0;
    /**
     * Each type is the previous one plus 1: unknown 0, root 1, other 2, element 3, shelf 4,
     * chassis 5, card 6, side 7, label 8, zoom label 9.
     */
    public static final int NODE_ROOT_TYP = NODE_UNK_TYP + 1;
    public static final int NODE_OTHER_TYP = NODE_ROOT_TYP + 1;
    // Elemento generico
    public static final int NODE_ELE_TYP = NODE_OTHER_TYP + 1;
    public static final int NODE_SHELF_TYP = NODE_ELE_TYP + 1;
    //    Elemento presente nei nodi
    public static final int NODE_CHASSIS_TYP = NODE_SHELF_TYP + 1;
    // Elemento presente nei Chassis
    public static final int NODE_CARD_TYP = NODE_CHASSIS_TYP + 1;
    /**
     * Inserting a type mid-chain renumbers every later type.
     */
    public static final int NODE_SIDE_TYP = NODE_CARD_TYP + 1;
    // label contenitore delle label a zoom
    public static final int NODE_LABEL_TYP = NODE_SIDE_TYP + 1;
    // Nomi a zoom
    public static final int ZOOM_LABEL_TYP = NODE_LABEL_TYP + 1;
}
