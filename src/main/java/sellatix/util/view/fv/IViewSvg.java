/*
 * Shared constants and shape enums for the functional-view SVG graphics: colours, default sizes
 * and positions, popup command labels, SVG file and element names with their int type codes, and
 * port flag bits. The five enums implement IViewSvgEnum, so callers can handle any shape kind
 * alike and ask for its key, ordinal, sibling values and SVG location. SvgCardShape,
 * SvgGenericShape and SvgPortShape build a location as SVG_PATH plus the constant name plus
 * ".svg". SvgGeneralEnum and SvgLabelEnum return their stored text unchanged, both as file name
 * and as full path.
 */
package sellatix.util.view.fv;

import java.awt.Color;
import java.awt.Font;

public interface IViewSvg {
	Color SVG_DOMAIN_BCK_COLOR = Color.WHITE;
	Color SVG_DOMAIN_ROOT_COLOR = Color.LIGHT_GRAY;
	Color SVG_DOMAIN_FG_COLOR = Color.WHITE;
	Color SVG_DOMAIN_FONT_COLOR = Color.BLACK;
	int SVG_DOMAIN_FONT_PLAIN_STYLE = Font.PLAIN;
	String SVG_DOMAIN_SIDE_NAME = " Side : ";
	int SVG_DOMAIN_FONT_BLD_STYLE = Font.BOLD;
	float SVG_DOMAIN_X_DEFAULT = 0.0f;
	float SVG_DOMAIN_X_OFF_DEFAULT = 200.0f;
	/**
	 * ViewAlarmGrapher.initDefaultPos uses this with SVG_DOMAIN_X_DEFAULT, which places an alarm
	 * panel at (0, 860).
	 */
	float SVG_DOMAIN_Y_DEFAULT = 860.0f;
	float SVG_DOMAIN_Y_OFF_DEFAULT = 250.0f;
	float SVG_DOMAIN_W_DEFAULT = 900.0f;
	float SVG_DOMAIN_H_DEFAULT = 800.0f;
	float SVG_PROT_OFFSET = 30;
	float SVG_CARD_H_DEFAULT = 216;
	/**
	 * Half the card height, 216 / 2 = 108, worked out once when the interface is initialised.
	 */
	float SVG_CARD_HALF_H_DEFAULT = SVG_CARD_H_DEFAULT / 2.0f;
	float SVG_TXP_Y_OFF_DEFAULT = 50;
	float SVG_TXP_WIDTH = 25;
	float SVG_TXP_HEIGHT = 140;
	float SVG_PSM_HEIGHT = 80;
	float SVG_MPO_X_OFF_DEFAULT = 5;
	String SVG_EXTENSION = ".svg";
	int MIN_SVG_ID_LEN = 9;
	String DEFAULT_CARD_LABEL_GROUP = "ZoomLabel_Group";
	String DEFAULT_CARD_LABEL_ELEMENT = "ZoomLabel_Element";
	String DEFAULT_RECT_ID = "DEFAULT_RECT_ID";
        String DEFAULT_LABEL_ID = "DEFAULT_LABEL_ID";
	String CMD_ROTATE_LEFT = "Rotate Left";
	String CMD_ROTATE_RIGHT = "Rotate Right";
	String CMD_CARD_JUMP_VIEW = "Open Card";
	String CMD_CARD_FLIP_H = "Horizontal flip";
	String CMD_CARD_FLIP_V = "Vertical flip";
	String CMD_VIEW_AUTO_LAYOUT = "Perform AutoLayout";
	String CMD_VIEW_AUTO_PATCH = "Perfom Auto Patch";
	String CMD_VIEW_DEL_SIDE = "Delete Side";
	String CMD_PORT_MPO_CONNECT = "Create MPO";
	String CMD_VIEW_FIT = "Fit to View";
	String CMD_VIEW_UP = "Close Node";
	String CMD_BAND_VIEW_UP = "Close Patch Panel";
	String CMD_VIEW_CREATE_SIDE = "add Side";
	String CMD_VIEW_SEL = "Select";
	String CMD_VIEW_CREATE = "Create patch";
	String CMD_VIEW_CREATE_DEFAULT = "Default patch";
	String CMD_VIEW_ZOOM_IN = "Zoom In";
	String CMD_VIEW_ZOOM_OUT = "Zoom Out";
	String CMD_VIEW_GO_TO_NET_FV = "Go Back to Network FV";
	String SEP_TOK = " ";
	String OPEN_TOK = "(";
	String CLOSE_TOK = ")";
	String CMD_CARD_DELETE = "Delete";
	String CMD_DOMAIN_DOWN = "Open Node";
	String CMD_BAND_DOMAIN_DOWN = "Open Patch Panel";
	/**
	 * Folder prefix that the suffix-adding enums put before the file name, so SvgCardShape.TXP
	 * resolves to images/svg/fv/TXP.svg.
	 */
	String SVG_PATH = "images/svg/fv/";
	String SVG_DTD = "images/svg/svg10.dtd";
	String FUNCTION_DOMAIN_NAME = "FunctDomainGrapher";
	String PP_MESH_NAME = "FunctPPmashGrapher";
	String FUNCTION_BAND_DOMAIN_NAME = "FunctBandDomainGrapher";
	String FUNCTION_BAND_CARD_NAME = "FunctBandCardGrapher";
	String FUNCTION_BAND_PORT_NAME = "FunctBandPortGraphic";
	String FUNCTION_BAND_PORT_NAME_FULL = "FunctBandPortGraphicCARD_PORT-BAND-";
	String VIEW_ALARM_GRAPHER_NAME = "AlarmGrapher";
	// ------------------------ SVG File Names
	String SVG_GENERAL_DEG8 = "DEGREE_8";
	String SVG_GENERAL_DEG4 = "DEGREE_4";
	String SVG_GENERAL_DEG4_NEW = "DEGREE_4_NEW";
	String SVG_NODE_NAME = "NODE_NAME";
	String SVG_SIDE_NAME = "SIDE_NAME";
	String SVG_SOURCE =  "SOURCE";
	String SVG_DESTINATION="DESTINATION";
	String SVG_BIDIRECTIONAL="BIDIRECTIONAL";
	/**
	 * Codes 0 to 6 line up with SvgGeneralEnum ordinals, e.g. 6 is GENERAL_BAND_CARD_X. From 9 up
	 * they line up with SvgGenericShape ordinals, e.g. 9 is ALARM and 18 is BIDIRECTIONAL, so
	 * getFromInt on that enum turns these codes back into shapes.
	 */
	int SVG_GENERAL_UNK_TYP = 0;
	int SVG_GENERAL_DEG8_TYP = 1;
	int SVG_GENERAL_WXC_SIDE_TYP = 2;
	int SVG_GENERAL_FIBER_SIDE_TYP = 3;
	int SVG_GENERAL_AD_SIDE_TYP = 4;
	int SVG_GENERAL_CLI_DOMAIN_TYP = 5;
	int SVG_GENERAL_BAND_CARD_X_TYP = 6;
	int SVG_GENERAL_ALARM = 9;
	int SVG_GENERAL_PATCH_PANEL = 10;
	int SVG_NFV_GENERAL_ALARM = 11;
	int SVG_NFV_NODE_NAME_TYP = 12;
	int SVG_SIDE_NAME_TYP = 13;	
	int SVG_NFV_SOURCE_TYP = 14;
	int SVG_NFV_DESTINATION_TYP = 15;
	int SVG_GENERAL_DEG4_TYP = 16;
	int SVG_GENERAL_DEG4NEW_TYP = 17;
	int SVG_NFV_BIDIRECTIONAL_TYP = 18;
	// ------------------------ SVG Units General Components
	String SVG_DELIMITER = "-";
	String SVG_COM_PORT = "COM";
	String SVG_EXP_PORT = "EXP";
	String SVG_CHAN_PORT = "CHAN";
	String SVG_BAND_PORT = "BAND";
	String SVG_OSC_PORT = "OSC";
	String SVG_LINE_PORT = "LINE";
	String SVG_DROP_PORT = "DROP";
	String SVG_SIDE_PORT = "SIDE";
	String SVG_ADD_PORT = "ADD";
	String SVG_DC_PORT = "DC";
	String SVG_TRNK_PORT = "TRNK";
	
	// -------------------- SVG Port Types
	int SVG_COM_PORT_TYP = 1;
	int SVG_EXP_PORT_TYP = 2;
	int SVG_CHAN_PORT_TYP = 3;
	int SVG_BAND_PORT_TYP = 4;
	int SVG_SIDE_PORT_TYP = 5;
	int SVG_OSC_PORT_TYP = 6;
	int SVG_LINE_PORT_TYP = 7;
	int SVG_DROP_PORT_TYP = 8;
	int SVG_ADD_PORT_TYP = 9;
	int SVG_DC_PORT_TYP = 10;
	int SVG_TRNK_PORT_TYP = 11;

	String SVG_IN_PORT = "RX";
	String SVG_OUT_PORT = "TX";
	
	int SVG_IN_PORT_TYP = 1;
	int SVG_OUT_PORT_TYP = 2;
	
	String SVG_CARD_LABEL = "CARD_LABEL";
	String SVG_CARD_PORT = "CARD_PORT";
	String SVG_CARD_BCKG = "CARD_BCKG";
	String SVG_FIBER = "SIDE_PORT";
	String SVG_SIDE_LABEL = "SIDE_LABEL";
	String SVG_MPO_PORT = "MPO_PORT";
	String SVG_PORT_LABEL = "PORT_LABEL";
	String SVG_ALARM_BALLOON = "ALARM_BALLOON";
	
	// -------------- SVG Types
	int SVG_UNK = -1;
	int SVG_CARD_PORT_TYP = 1;
	int SVG_CARD_LABEL_TYP = 2;
	int SVG_CARD_BCKG_TYP = 3;
	int SVG_FIBER_TYP = 4;
	int SVG_SIDE_LABEL_TYP = 5;
	int SVG_MPO_PORT_TYP = 6;
	int SVG_PORT_LABEL_TYP = 7;
	
	
	
	// -------------- SVG Port Pos
	int SVG_PORT_POS_UNK = -1;
	/**
	 * Positions are counted clockwise from the top, with minus one when the side is not known.
	 */
	int SVG_PORT_POS_TOP = 0;
	int SVG_PORT_POS_RIGHT = 1;
	int SVG_PORT_POS_BUTTOM = 2;
	int SVG_PORT_POS_LEFT = 3;
	
	// ------------- SVG Port Size
	int SVG_PORT_SIZE = 1;
	
	// ------------ PROPERTY TYPES
	
	int PROP_CARDPOS = 1;
	int PROP_SIDEPOS = 2;
	int PROP_PPMASHPOS = 3;
	
	int SIDE_UNK = -1000;
	
	int OTS_CARD_Y_DELTA=300;
	int ADD_DROP_CARD_Y_DELTA=600;
	
	/**
	 * These values use separate bits, so they can be OR-ed without clashing, e.g. MPO_LINK_TX |
	 * MPO_EVEN is 0x210. Because MPO_ODD is zero, odd is the case where the MPO_EVEN bit is
	 * absent.
	 */
	int MPO_LINK_RX = 0x100;
	int MPO_LINK_TX = 0x200;
	int MPO_EVEN = 0x10;
	int MPO_ODD = 0x0;
	
	String EVEN_STR = "-EVEN";
	String ODD_STR = "-ODD";
	
	/**
	 * Common view over the shape enums, so code can take any of them and still reach the SVG name,
	 * the lookup key, all sibling constants through getValues, and the position through
	 * getOrdinal.
	 */
	interface IViewSvgEnum {
		String getSvgFileName();
		String getSvgFullPath();
		String getKey();
		IViewSvgEnum[] getValues();
		int getOrdinal();
	}
	
	enum SvgCardShape implements IViewSvgEnum {
		/**
		 * The order of these constants fixes the ordinals that getFromInt and getOrdinal use, so
		 * inserting a constant renumbers every one after it.
		 */
		UNK, PRE, BST, WSS32, WSS40, OSCM, OSC_CSM,DMX32,MMU,WXC,
		DMX40,MUX40,MUX32,OPT_AMP,TXP,TXPP,MXPP,MXP,GE_XP,ADM_10G,
		OPT_RAMP,PSM, PSM_TXP, OTU2_XP_TXP,OTU2_XP_REGEN,OTU2_XP_MIXED, 
		OTU2_XP_SPLITTER,OTU2_XP_FEC,AD_1C,AD_2C,AD_4C,SMR1_40_C,SMR2_40_C,SMR1_80_C,TDCU,
		DEGREE_8,MD_40_PASSIVE,DEGREE_4,DEGREE_4_NEW,OPT_AMP_C,BST_AMP,PASSIVE_MD_ID_50;
		
		@Override
		public String getSvgFileName() {
			return (name() + SVG_EXTENSION);
		}

		@Override
		public String getSvgFullPath() {
			return SVG_PATH + getSvgFileName();
		}

		/**
		 * Looks the shape up by ordinal, so 0 gives UNK. An index below 0 or at or beyond the
		 * constant count throws ArrayIndexOutOfBoundsException.
		 */
		public static SvgCardShape getFromInt(int i) {
			return values()[i];
		}

		@Override
		public String getKey() {
			return name();
		}

		@Override
		public IViewSvgEnum[] getValues() {
			return values();
		}

		@Override
		public int getOrdinal() {
			return ordinal();
		}
	}
	/**
	 * Ordinals here match the SVG_GENERAL_*_TYP codes from ALARM (9) through BIDIRECTIONAL (18),
	 * so keep the order if those codes are used with getFromInt.
	 */
	enum SvgGenericShape implements IViewSvgEnum {
		UNK,DEGREE_8,WXC_SIDE,FIBER_SIDE,AD_SIDE,CLI_DOMAIN,BAND_SIDE,BAND_CARD_X,BAND_MPO,
		ALARM,PATCH_PANEL,NFV_ALARM,NODE_NAME,SIDE_NAME,SOURCE,DESTINATION,DEGREE_4,DEGREE_4_NEW,BIDIRECTIONAL;
		
		@Override
		public String getSvgFileName() {
			return (name() + SVG_EXTENSION);
		}

		@Override
		public String getSvgFullPath() {
			return SVG_PATH + getSvgFileName();
		}
		
		public static SvgGenericShape getFromInt(int i)
		{
			return values()[i];
		}

		@Override
		public IViewSvgEnum[] getValues() {
			return values();
		}
		
		@Override
		public String getKey() {
			return name();
		}
		
		@Override
		public int getOrdinal() {
			return ordinal();
		}
	}
	enum SvgPortShape implements IViewSvgEnum {
		/**
		 * Port shapes resolve to files such as images/svg/fv/MPO.svg; getFromInt indexes by
		 * ordinal like the other enums.
		 */
		UNK,COM,EXP,CH,OSC,LINE,DROP,SIDE,ADD,DC,MPO,PPMASH,BAND,FIBER;
		
		@Override
		public String getSvgFileName() {		
			return (name() + SVG_EXTENSION);
		}

		@Override
		public String getSvgFullPath() {
			return SVG_PATH + getSvgFileName();
		}
		public static SvgPortShape getFromInt(int i)
		{
			return values()[i];
		}
		@Override
		public IViewSvgEnum[] getValues() {
			return values();
		}
		@Override
		public String getKey() {
			return name();
		}
		@Override
		public int getOrdinal() {
			return ordinal();
		}		
	}
	enum SvgGeneralEnum implements IViewSvgEnum {
		GENERAL_UNK("UNK"),
		GENERAL_DEG8("DEGREE_8"),
		GENERAL_WXC_SIDE("WXC_SIDE"),
		GENERAL_FIBER_SIDE("FIBER_SIDE"),
		GENERAL_AD_SIDE("AD_SIDE"),
		GENERAL_CLI_DOMAIN("CLI_DOMAIN"),
		GENERAL_BAND_CARD_X("BAND_X"),		
		;
		/**
		 * The stored text is what toString, getKey, getSvgFileName and getSvgFullPath all return,
		 * in place of the constant name.
		 */
		SvgGeneralEnum(String name) {
			this.name = name;
		}
		
		/**
		 * Prints the stored text rather than the constant name, so GENERAL_BAND_CARD_X prints as
		 * "BAND_X".
		 */
		public String toString() {
			return name;
		}
		
		private final String name;
		
		public static SvgGeneralEnum getFromInt(int i)
		{
			return values()[i];
		}

		@Override
		public String getSvgFileName() {		
			return name;
		}

		@Override
		public String getSvgFullPath() {
			return name;
		}

		@Override
		public IViewSvgEnum[] getValues() {
			return values();
		}
		
		@Override
		public String getKey() {
			return name;
		}
		
		@Override
		public int getOrdinal() {
			return ordinal();
		}
	}
	
	/**
	 * LABEL_CARD and LABEL_PORT carry the same text as SVG_CARD_LABEL and SVG_PORT_LABEL.
	 * LABEL_UNK keeps ordinal 0, so getFromInt(0) gives the unknown label.
	 */
	enum SvgLabelEnum implements IViewSvgEnum {
		LABEL_UNK("UNK"),
		LABEL_SIDE("LABEL_SIDE"),
		LABEL_CARD("CARD_LABEL"),
		LABEL_PORT("PORT_LABEL");
		
		SvgLabelEnum(String name) {
			this.name = name;
		}
		
		public String toString() {
			return name;
		}
		
		private final String name;
		
		public static SvgLabelEnum getFromInt(int i)
		{
			return values()[i];
		}

		@Override
		public String getSvgFileName() {		
			return name;
		}

		@Override
		public String getSvgFullPath() {
			return name;
		}

		@Override
		public IViewSvgEnum[] getValues() {
			return values();
		}
		
		@Override
		public String getKey() {
			return name;
		}
		
		@Override
		public int getOrdinal() {
			return ordinal();
		}
	}
	
}
