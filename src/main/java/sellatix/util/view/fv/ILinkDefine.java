package sellatix.util.view.fv;

import java.awt.Color;

/**
 * DEfinizioni dei linkModel con ilog
 *
 */
public interface ILinkDefine
{
    // linkModel normali
    int INTER_LNK_W = 2;
    // linkModel selezionato esterno
    int SELECT_INTER_LNK_W = 8;
    /**
     * Base of the intra-side range. The from-transponder offset is 21 and the to-transponder
     * offset 41, keeping them 20 apart.
     */
    int INTRA_SIDE_LINK = 20;
    // linkModel dalla trasponder
    int INTRA_SIDE_FROM_TRK_LINK_OFFSET = INTRA_SIDE_LINK + 1;
    // linkModel alla trasponder
    int INTRA_SIDE_TO_TRK_LINK_OFFSET = INTRA_SIDE_FROM_TRK_LINK_OFFSET + 20;
    //color select
    public static final Color SELECT_INTER_LNK_COLOR = Color.GREEN;
    public static final Color SELECT_INTER_STB_LNK_COLOR = new Color(0x7f00ff);

    public static final int INTER_LNK_COLOR = 0;

    /**
     * This colour and width go together when drawing a selected patch cord that was not accepted.
     */
    public static final Color SELECT_UNACCEPTED_PATCHCORD_COLOR = Color.RED;
    public static final float SELECT_UNACCEPTED_PATCHCORD_WIDTH = 8f;
}
