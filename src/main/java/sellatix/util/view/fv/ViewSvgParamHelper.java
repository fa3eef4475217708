/*
 * Static helpers for SVG parameters: a map from each IViewSvgEnum key to its value, and integer
 * parsing from a string or a map, with -1 as the fallback. Creating an instance runs init, which
 * sets a static flag shared by all instances.
 */
package sellatix.util.view.fv;

import java.util.HashMap;

public class ViewSvgParamHelper implements IViewSvg {
	// Empty parameters for empty SVG component (without any parameter)
     private static ViewSvgParamInfo EMPTY_INFO			= new ViewSvgParamInfo();
     
	private static boolean inited = false;

	/**
	 * When two entries share a key, the later one overwrites the earlier, so each key keeps the
	 * last value in the array.
	 */
	static private HashMap<String,IViewSvgEnum> initEnumHash(IViewSvgEnum[] ivses){
      	HashMap<String,IViewSvgEnum> out = new HashMap<String,IViewSvgEnum>();
      	for (int i=0;i<ivses.length;i++) {
   		  out.put(ivses[i].getKey(), ivses[i]);
   		} 
      	return out;
      	
    }     	
    
	public ViewSvgParamHelper(){
	 init();	
	}
	
	
   //////////////////////////////////////////////////////////////////////
   //                             PRIVATE                              //    
   //////////////////////////////////////////////////////////////////////
	private static void init(){
		if (!inited) {
 			inited = true;
		}
	}

    /**
	 * @return int port number
	 */
	private static int getPortNum(String svgElmt) {
		// Any parse failure gives -1: "12" gives 12, while "A3" or null gives -1.
		int num = -1;
		try {
			num = Integer.parseInt(svgElmt);
		}
		catch (Exception e1) {
		}
		return num;
	}
	
	
	/**
	 * @param label
	 * @return int
	 */
	private static int getintFromMap(String label, HashMap hashmap) {
		int numSlot = -1;

		// A missing label gives -1; a value that is not an Integer throws ClassCastException.
		if (hashmap.containsKey(label)) {
			numSlot = ((Integer) hashmap.get(label)).intValue();
		}
		return numSlot;
	}
	 	 
}
