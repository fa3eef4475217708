package sellatix.util.view.fv;

import sellatix.util.view.fv.helper.FunctException;

import java.util.HashMap;
import java.util.StringTokenizer;

public class ViewSvgDecoderHelper {
    
    /**
     * Splitting is on every "-", so no single token can contain one. The enum keys below use "_"
     * and stay whole.
     */
    public final static String SVG_PARAM_DELIMITER = "-";
    
    /** Type of SVG component */
    public static enum SvgTypeEnum implements ISvgEnum {
        UNK("UNK"),
        CARD_BCKG("CARD_BCKG"),
        CARD_PORT("CARD_PORT"),
        SIDE_PORT("SIDE_PORT"),
        MPO_PORT("MPO_PORT"),
        CARD_LABEL("CARD_LABEL"),
        SIDE_LABEL("SIDE_LABEL"),
        PORT_LABEL("PORT_LABEL"),
        ICON_LABEL("ICON_LABEL"),
        ALARM_LABEL("ALARM_LABEL"),
        CARD_NAME_LABEL("CARD_NAME_LABEL"),
        CARD_LABEL_HF("CARD_LABEL_HF"),
        CARD_LABEL_VF("CARD_LABEL_VF"),
        CARD_EXTRA_LABEL("CARD_EXTRA_LABEL"),
        WORK_SELECT_LINE("WORK_SELECT_LINE"),
        PROT_SELECT_LINE("PROT_SELECT_LINE"),
        EXTRA_ICON("EXTRA_ICON"),
        CARD_FUNCTIONAL_VIEW("CARD_FUNCTIONAL_VIEW"),
        PIN("PIN"),
        ALARM_BALLOON("ALARM_BALLOON");

        private final String name;

        SvgTypeEnum(String text) {
            this.name = text;
        }

        /**
         * This method get the ViewSvgDecoder.SvgTypeEnum depending of the
         * integer param
         *
         * @param ordinal the ordinal of the enum value
         * 
         * @return SvgTypeEnum value
         */
        static public SvgTypeEnum getFromInt( int ordinal ) {
            // This depends on declaration order. Reordering or inserting constants changes the
            // result for a given ordinal. An ordinal outside 0..values().length-1 throws
            // ArrayIndexOutOfBoundsException.
            return values()[ordinal];
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
    
 	/** Type of SVG port component */
   public static enum SvgTypePortEnum implements ISvgEnum {
        UNK("UNK"),
        SIDE_PORT("SIDE"),
        COM_PORT("COM"),
        EXP_PORT("EXP"),
        CHAN_PORT("CHAN"), 
        BAND_PORT("BAND"),
        OSC_PORT("OSC"),
        LINE_PORT("LINE"),
        DROP_PORT("DROP"),
        ADD_PORT("ADD"),
        DC_PORT("DC"),
        TRNK_PORT("TRNK"),
        TRNK_PORT_PROT("TRNKP"),
        ILNK_PORT("ILNK"),
        ILK_PORT("ILK"),
        WORK("W"),
        PROTECT("P"),
        RAMAN("RAMAN");
        
        private final String name;
 
        SvgTypePortEnum(String text) {
            this.name = text;
        }
        
        /**
         * This method get the ViewSvgDecoder.SvgTypePortEnum depending of the
         * integer param
         * 
         * @param ordinal the ordinal of the enum value
         * 
         * @return SvgTypePortEnum value 
         */
        static public SvgTypePortEnum getFromInt( int ordinal ){
            return values()[ordinal];
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
   
   /** Type of SVG direction component */
   public static enum SvgTypeDirEnum implements ISvgEnum {
        UNK("UNK"),
        TX("TX"), 
        RX("RX");
        
        private final String name;
 
        SvgTypeDirEnum(String text) {
            this.name = text;
        }
        
        /**
         * This method get the ViewSvgDecoder.SvgTypeDirEnum depending of the
         * integer param
         * 
         * @param ordinal the ordinal of the enum value
         * 
         * @return SvgTypeDirEnum value 
         */
        static public SvgTypeDirEnum getFromInt( int ordinal ){
            return values()[ordinal];
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
   
   //////////////////////////////////////////////////////////////////////
   //                             PRIVATE                              //    
   //////////////////////////////////////////////////////////////////////
   private static  HashMap<String,ISvgEnum> types = new HashMap<>();
   private static  HashMap<String,ISvgEnum> ports = new HashMap<>();
   private static  HashMap<String,ISvgEnum> dirs = new HashMap<>();
   
   static {
    	// Each map is keyed by toString() text, so port keys are the short forms ("SIDE",
    	// "TRNKP"), not the constant names. A repeated text within one enum would overwrite the
    	// earlier entry.
    	addAllEnums(types,SvgTypeEnum.values());
    	addAllEnums(ports,SvgTypePortEnum.values());
    	addAllEnums(dirs,SvgTypeDirEnum.values());  
   }
   
   private static void addAllEnums(HashMap<String,ISvgEnum> map, ISvgEnum[] enums){
      	for (ISvgEnum e : enums) {
    		map.put(e.toString(), e);
    	}
   }
   
   /**
    * Decodes the svg param from a view SVG component 
    * @param svgParam
    * @return SvgParameter
    * @throws FunctException
    */
   public static ViewSvgParamInfo  getSvgParamInfo(String svgParam) throws  FunctException{
	 // Stays null when svgParam has no tokens, for example "" or "---". Callers must handle a null
	 // result.
	 ViewSvgParamInfo func= null;
	 // Stores the parameters
	 StringTokenizer st = new StringTokenizer( svgParam , SVG_PARAM_DELIMITER );
	 // there is any param
	 if ( st.hasMoreElements() ) {
		 func = new ViewSvgParamInfo();
		 // decode the svg type
		 String type = st.nextToken();
		 if (types.containsKey(type)){
			 // The cast holds because types is filled only from SvgTypeEnum values. "UNK" is
			 // accepted as a valid type.
			 func.setSvgTyp((SvgTypeEnum)types.get(type));
		 }
		 else {
			 throw new FunctException("Wrong SVG Type in the SVG file");
		 }
		 // if it is a port, store port letter and port number
		 switch (func.getSvgTyp()){
		 case ICON_LABEL:
		 case CARD_PORT:
		 case SIDE_PORT:
		 case MPO_PORT:
		 case PIN:
			 if (st.hasMoreTokens()){					 
				 type = st.nextToken();
				 if (ports.containsKey(type)){
					 func.setSvgPortTyp((SvgTypePortEnum)ports.get(type));
				 }
				 else {
					 throw new FunctException("Wrong SVG Port in the SVG file");
				 }
			 }
			 else {
				 // A missing trailing token is only logged. The field keeps its default, UNK or
				 // -1.
				 ViewManager.addToLog(ViewSvgDecoderHelper.class,"Error no port type");
			 } 
			 if (st.hasMoreTokens()){					 
				 // A non-numeric token throws NumberFormatException rather than FunctException.
				 func.setSvgNumId(Integer.parseInt(st.nextToken()));
			 }else{
				 ViewManager.addToLog(ViewSvgDecoderHelper.class,"Error no num id");
			 } 
			 if (st.hasMoreTokens()){					 
				 type = st.nextToken();
				 if (dirs.containsKey(type)){
					 func.setSvgDir((SvgTypeDirEnum)dirs.get(type));
				 }					 
				 else {
					 throw new FunctException("Wrong SVG Dir in the SVG file");
				 }
			 }
			 else {
				 ViewManager.addToLog(ViewSvgDecoderHelper.class,"Error no direction");
			 } 
			 break;			
		 case PORT_LABEL:					
			 // Unlike the port cases, a missing number here throws NoSuchElementException.
			 func.setSvgNumId(Integer.parseInt(st.nextToken()));
			 break;
		 	case UNK:
		 	case CARD_BCKG:
		 	case CARD_NAME_LABEL:
		 	case CARD_EXTRA_LABEL:
		 	case CARD_LABEL:
		 	case CARD_LABEL_HF:
		 	case CARD_LABEL_VF:
			case ALARM_LABEL:
			case SIDE_LABEL:
			case WORK_SELECT_LINE:
			case PROT_SELECT_LINE:
			case EXTRA_ICON:
			case CARD_FUNCTIONAL_VIEW:
			case ALARM_BALLOON:
				 break;
		 	// Every current constant has a case. This is reached only by a constant added later
		 	// without one.
		 	default:
		 		throw new FunctException("Wrong SVG Component in the SVG file");
		 }	 		 		 
	 }  	
	 return func;
   }

   /** Interface to be implemented by all enums (svg) */
   public static interface ISvgEnum {
         /**
          * Redeclared so the lookup maps can key on each constant's text.
          */
         public  String toString();
   };
}
