/*
 * Saves and restores shape placement in the ctc section of the shared Preferences, one
 * comma-separated record per card, side or general shape, plus a dash-separated list of visible
 * card indexes. Every record holds five fields: x (or centre x), y, angle, horizontal flip and
 * vertical flip. Savers cut coordinates and angle to int before writing. Loaders parse doubles and
 * return false, leaving the shape info unchanged, when the record is missing, has the wrong field
 * count, fails to parse or lies at the origin. The debug channel db traces each read and write
 * when it is switched on.
 */
package sellatix.util.view.fv;

import sellatix.util.IFvDebug;
import sellatix.util.Preferences;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.StringTokenizer;

/**
 * Permet de sauvegarder dans la configuration de la
 * vue : 
 * <ul>
 * <li>la position et l'&eacute;ventuelle visibilit&eacute; des cartes
 * <li>la position de la carte
 * <li>...
 * </ul>
 */ 
public class ViewPersist {

    /**
     * One Preferences instance is fetched at class load and shared by every method.
     */
    private static Preferences preferences = Preferences.instance();

    public static final String PREFS_VIEW = "view";
    public static final String PREFS_CARD_SECTION = "view.card.";
    public static final String PREFS_SIDE_SECTION = "view.side.";
    public static final String PREFS_CARD_VISIBLE = "view.card.visible";
    private static final String PREFS_CTC = "ctc";
    /**
     * Side used in card keys when the card's owner is not a domain grapher, null included.
     */
    private static final String PREFS_CARD_UNK = "UNK";
    private static final String PREFS_TOK = ",";
    public static final String PREFS_INFO = ".info";
    /**
     * A stored value must split into exactly this many tokens; any other count leaves the
     * defaults, which then read as not found.
     */
    public static final int PREFS_MAX_FIELD = 5;

    /**
     * Canal de trace de la persistance des cartes.
     */
    public static final IFvDebug db = FunctDebug.instance().addChild("ViewPersist", "storage Card");

    /*
     * Charge depuis les pr&eacute;f&eacute;rences la position du c&ocirc;t&eacute;
     * si elle existe.
     * @return true si une position a &eacute;t&eacute; trouv&eacute;e
     */
    static private boolean getSideProperty(ViewDomainGrapher grapher, int mode) {
        return getSideCoordinates(grapher);
    }

    static private boolean getGeneralProperty(ViewGeneralGrapher grapher, int mode) {
        return getGeneralCoordinates(grapher, mode);
    }

    static private boolean getGeneralCoordinates(ViewGeneralGrapher grapher, int mode) {
        // Without shape info there is no side to build the key from.
        if (grapher.getInfo() ==  null) {
            return false;
        }
        double x = 0;
        double y = 0;
        double angle = 0;
        boolean flipH = false;
        boolean flipV = false;

        String genericType = ((IViewSvg.SvgGenericShape) grapher.getGeneralType()).name();

        // For side S and shape type T the key is view.card.S.T.info, the same key that
        // saveGeneralPosToPref writes.
        String key = PREFS_CARD_SECTION + grapher.getInfo().getSide()
                + "." + genericType + PREFS_INFO;

        try {
            // A missing key gives null, which skips parsing and leaves x and y at 0, so the origin
            // check below returns false.
            String value = preferences.getProperty(PREFS_CTC, key, null);
            if (value != null) {
                StringTokenizer tokenizer = new StringTokenizer(value, PREFS_TOK);
                // StringTokenizer drops empty tokens, so 1,,2,3,true,false still yields five
                // tokens, while 10,20,90,true yields four and is ignored.
                if (tokenizer.countTokens() == PREFS_MAX_FIELD) {
                    x = Double.parseDouble((String) tokenizer.nextElement());
                    y = Double.parseDouble((String) tokenizer.nextElement());
                    angle = Double.parseDouble((String) tokenizer.nextElement());
                    // parseBoolean yields true only for true in any letter case; anything else,
                    // such as yes, is false.
                    flipH = Boolean.parseBoolean((String) tokenizer.nextElement());
                    flipV = Boolean.parseBoolean((String) tokenizer.nextElement());
                }
            }
            // The origin doubles as the not-found marker, so a shape really stored at 0,0 reads
            // back as absent.
            if (x== 0 && y== 0) {
                return false;
            } 
            IViewShapeInfo info = grapher.getInfo();
            info.setX(x);
            info.setY(y);
            info.setAngle(angle);
            // Flips are only ever switched on here; a stored false leaves any flip already in the
            // info as it is.
            if (flipH) {
                info.setFlipH(flipH);
            }
            if (flipV) {
                info.setFlipV(flipV);
            }
        } catch (Exception e) {
            return false;
        }

        // Reached only after the info has been updated; every failure path has already returned.
        if (db.on()) {
            db.println("getGeneralCoordinates: "
                    + grapher 
                    + " x=" + x
                    + " y=" + y
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }

        return true;
    }

    static private boolean getSideCoordinates(ViewDomainGrapher grapher) {
        double cx = 0;
        double cy = 0;
        double angle = 0;
        boolean flipH = false;
        boolean flipV = false;
        // For side name N the key is view.side.N.info, matching saveVisibleSide.
        String key = PREFS_SIDE_SECTION + grapher.getSideName() + PREFS_INFO;
        try {
            String value = preferences.getProperty(PREFS_CTC, key, null);
            if (value != null) {
                StringTokenizer tokenizer = new StringTokenizer(value, PREFS_TOK);
                if (tokenizer.countTokens() == PREFS_MAX_FIELD) {
                    cx = Double.parseDouble((String) tokenizer.nextElement());
                    cy = Double.parseDouble((String) tokenizer.nextElement());
                    angle = Double.parseDouble((String) tokenizer.nextElement());
                    flipH = Boolean.parseBoolean((String) tokenizer.nextElement());
                    flipV = Boolean.parseBoolean((String) tokenizer.nextElement());
                }
            }
            if (cx== 0 && cy== 0) {
                return false;
            } 
            IViewShapeInfo info = grapher.getInfo();
            // Side records hold the centre point, unlike card and general records, which hold x
            // and y.
            info.setCenterX(cx);
            info.setCenterY(cy);
            info.setAngle(angle);
            if (flipH) {
                info.setFlipH(flipH);
            }
            if (flipV) {
                info.setFlipV(flipV);
            }
        } catch (Exception e) {
            return false;
        }

        if (db.on()) {
            db.println("getSideCoordinates: "
                    + key
                    + " cx=" + cx
                    + " cy=" + cy
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }

        return true;
    }    

    static private boolean getCardProperty(ViewCardGrapher grapher, int mode) {
        return getCardCoordinates(grapher);
    }

    /*
     * Charge depuis les pr&eacute;f&eacute;rences la position de 
     * la carte si elle existe.
     * @param grapher la carte
     * @return true si une position a &eacute;t&eacute; trouv&eacute;e
     */
    static public boolean getCardCoordinates(ViewCardGrapher grapher) {
        double x = 0;
        double y = 0;
        double angle = 0;
        boolean flipH = false;
        boolean flipV = false;

        String side = PREFS_CARD_UNK;

        // instanceof is false for a null owner, so a card with no owner also falls back to UNK.
        if (grapher.getOwner() instanceof ViewDomainGrapher) {
            side = ((ViewDomainGrapher) grapher.getOwner()).getSideName();
        }

        // With owner side N and entity index 76 this gives view.card.N.76; .info is added at
        // lookup, as saveCardPosToPrefs does when writing.
        String key = PREFS_CARD_SECTION + side + "." + grapher.getEntityIndex();

        try {
            String value = preferences.getProperty(PREFS_CTC, key + PREFS_INFO, null);
            if (value != null) {
                StringTokenizer tokenizer = new StringTokenizer(value, PREFS_TOK);
                if (tokenizer.countTokens() == PREFS_MAX_FIELD) {
                    x = Double.parseDouble((String) tokenizer.nextElement());
                    y = Double.parseDouble((String) tokenizer.nextElement());
                    angle = Double.parseDouble((String) tokenizer.nextElement());
                    flipH = Boolean.parseBoolean((String) tokenizer.nextElement());
                    flipV = Boolean.parseBoolean((String) tokenizer.nextElement());
                }
            }
            // As for general shapes, the origin means no stored position.
            if (x== 0 && y== 0) {
                return false;
            } 
            IViewShapeInfo info = grapher.getInfo();
            info.setX(x);
            info.setY(y);
            info.setAngle(angle);
            if (flipH) {
                info.setFlipH(flipH);
            }
            if (flipV) {
                info.setFlipV(flipV);
            }
        } catch (Exception e) {
            return false;
        }

        // The trace names the card by its tooltip text rather than its key.
        if (db.on()) {
            db.println("readCardCoordinates: "
                    + grapher.getToolTipText()
                    + " x=" + x
                    + " y=" + y
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }

        return true;
    }
    
    
    /*
     * sauve la position du slot de la carte, 
     * renvoie 'true'
     */
    static private boolean saveGeneralPosToPref(ViewGeneralGrapher gGrapher, int mode) {
        int x;
        int y;
        int angle;
        boolean flipH;
        boolean flipV;
        
        String genericType = ((IViewSvg.SvgGenericShape) gGrapher.getGeneralType()).name();

        String key = PREFS_CARD_SECTION + gGrapher.getInfo().getSide()
                    + "." + genericType + PREFS_INFO;
        // The int casts truncate toward zero: 12.9 is stored as 12 and -3.7 as -3. Reloaded
        // positions therefore lose their fraction, and a shape inside (-1,1) on both axes is
        // stored as 0,0 and later reads as not found.
        x = (int) gGrapher.getInfo().getX();
        y = (int) gGrapher.getInfo().getY();
        angle = (int) gGrapher.getInfo().getAngle();
        flipH = gGrapher.getInfo().getFlipH();
        flipV = gGrapher.getInfo().getFlipV();

        // For x 120.6, y 45.2, angle 90 and no flips, the record is 120,45,90,false,false.
        StringBuffer buf = new StringBuffer(80);
        buf.append(String.valueOf(x));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(y));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(angle));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipH));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipV));
        preferences.setProperty(PREFS_CTC, key, buf.toString());

        if (db.on()) {
            db.println("saveCardPosToPrefs: "
                    + key
                    + " x=" + x
                    + " y=" + y
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }

        return true;
    }

    

    /**
     * sauve la position de la carte, 
     * renvoie 'true'
     */
    static private boolean saveCardPosToPrefs(ViewCardGrapher cardGrapher, int mode) {
        int x;
        int y;
        int angle;
        boolean flipH;
        boolean flipV;
        
        // The side comes from the shape info here, while getCardCoordinates takes it from the
        // owner's side name, so a saved record is found again only when the two agree.
        String key = PREFS_CARD_SECTION + cardGrapher.getInfo().getSide()
                    + "." + cardGrapher.getEntityIndex();
        x = (int) cardGrapher.getInfo().getX();
        y = (int) cardGrapher.getInfo().getY();
        angle = (int) cardGrapher.getInfo().getAngle();
        flipH = cardGrapher.getInfo().getFlipH();
        flipV = cardGrapher.getInfo().getFlipV();

        String sx = String.valueOf(x);
        String sy = String.valueOf(y);
        String sangle = String.valueOf(angle);
        StringBuffer buf = new StringBuffer(80);
        buf.append(sx);
        buf.append(PREFS_TOK);
        buf.append(sy);
        buf.append(PREFS_TOK);
        buf.append(sangle);
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipH));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipV));
        // .info is appended here rather than being part of key, so the traced key below lacks it.
        preferences.setProperty(PREFS_CTC, key + PREFS_INFO, buf.toString());

        if (db.on()) {
            db.println("saveCardPosToPrefs: "
                    + key
                    + " x=" + x
                    + " y=" + y
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }

        return true;
    }

    /**
     * Sauve dans les pr&eacute;f&eacute;rences l'ensemble des cartes visibles sous la cl&eacute;
     * PREFS_CTC.PREFS_CARD_VISIBLE, les index s&eacute;par&eacute;s par '-', comme :<br>
     * 
     * <tt>76-77-78</tt>
     */
    static private boolean saveVisibleCards(ViewManagerToolKit toolKit, int mode) {
        // Indexes are joined with a dash and no trailing separator: cards 76, 77 and 78 give
        // 76-77-78, and an empty array writes a value with no indexes.
        ViewCardGrapher[] nodes = toolKit.getNodes();
        String visibleCardStr = "";

        for (int i = 0; i < nodes.length; i++) {
            visibleCardStr += Integer.toString(nodes[i].getEntityIndex());
            if (i < nodes.length - 1) {
                visibleCardStr += "-";
            }
        }

        // Each call replaces the whole previous list rather than adding to it.
        preferences.setProperty(PREFS_CTC, PREFS_CARD_VISIBLE, visibleCardStr);

        if (db.on()) {
            db.println("save Card visibles: "
                    + visibleCardStr);
        }

        return true;
    }

    static private boolean saveVisibleSide(ViewDomainGrapher domainGrapher, int mode) {
        // Built the same way as in getSideCoordinates, so this record is what that method reads
        // back.
        String key = PREFS_SIDE_SECTION + domainGrapher.getSideName()
                + PREFS_INFO;
        // Centre coordinates are truncated to int like the other savers, so 99.8 is stored as 99.
        int cx = (int) domainGrapher.getInfo().getCenterX();
        int cy = (int) domainGrapher.getInfo().getCenterY();
        int angle = (int) domainGrapher.getInfo().getAngle();
        String sx = String.valueOf(cx);
        String sy = String.valueOf(cy);
        String sangle = String.valueOf(angle);
        boolean flipH = domainGrapher.getInfo().getFlipH();
        boolean flipV = domainGrapher.getInfo().getFlipV();
        StringBuffer buf = new StringBuffer(80);
        buf.append(sx);
        buf.append(PREFS_TOK);
        buf.append(sy);
        buf.append(PREFS_TOK);
        buf.append(sangle);
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipH));
        buf.append(PREFS_TOK);
        buf.append(String.valueOf(flipV));
        preferences.setProperty(PREFS_CTC, key, buf.toString());
        if (db.on()) {
            db.println("saveVisibleSide: "
                    + key
                    + " cx=" + cx
                    + " cy=" + cy
                    + " angle=" + angle
                    + " flipH=" + flipH
                    + " flipV=" + flipV);
        }
        return true;
    }

}
