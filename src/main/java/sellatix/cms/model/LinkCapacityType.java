/*
 * Six link capacity constants, each with a capacity figure, a BLSR-capable flag and SONET and SDH
 * names, store themselves in a static array at their type number so getLinkCapacityType can map a
 * number back to the shared instance. Static initializers run top to bottom, so Range and the
 * array must stay declared above the constants that write into it.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

public class LinkCapacityType extends AbstractEnumBehavior implements ILinkCapacityType {


	protected static EnumRange Range = new EnumRange(LinkCapacityType.class);
	
	public static int UNDEFINED_TYPE = -1;
	/**
	 * Sized from Range; the constants fill indices 0 to 5, so fewer than six slots makes the
	 * constructor's store fail during class loading.
	 */
	protected static LinkCapacityType[] LinkCapacityTypes = new LinkCapacityType[Range.getNumTypes()];

	public final static LinkCapacityType LINK_CAP_155M_TYPE = new LinkCapacityType(0,3,false, "OC3","STM1");
	public final static LinkCapacityType LINK_CAP_622M_TYPE = new LinkCapacityType(1,12,true,"OC12","STM4");
	public final static LinkCapacityType LINK_CAP_2_5G_TYPE = new LinkCapacityType(2,48,true,"OC48","STM16");
	public final static LinkCapacityType LINK_CAP_10G_TYPE = new LinkCapacityType(3,192,true,"OC192","STM64");
	public final static LinkCapacityType LINK_CAP_40G_TYPE = new LinkCapacityType(4,768,true,"OC768","STM256");
	public final static LinkCapacityType LINK_CAP_UNKNOWN_TYPE = new LinkCapacityType(5,0,false,"UNKNOWN","UNKNOWN"); 
	protected final int linkCapacity;
	protected final boolean isBlsrCapable;
	protected String sonetDisplayStr;
	protected String sdhDisplayStr;
	

	/**
	 * Strict mode takes the answer from _CheckType; otherwise the two-argument CheckType runs but
	 * its result is dropped and valid stays true, so callers index the array with the raw number.
	 */
	protected static boolean CheckType(int type,boolean strict) {
		boolean valid = true;
		if (strict) {
		 valid = _CheckType(type,Range);
		}else{
		   CheckType(type,Range);		
		}
	    return valid;
	    }
		
	protected LinkCapacityType(int type,int linkCapacity, boolean isBlsrCapable,
							   String sonetDisplayStr, String sdhDisplayStr) {
		
		super(LinkCapacityTypes,type);
		this.linkCapacity = linkCapacity;
		this.isBlsrCapable = isBlsrCapable;
		this.sonetDisplayStr = sonetDisplayStr;
		this.sdhDisplayStr = sdhDisplayStr;
		LinkCapacityTypes[type] = this;
	}

    public static ILinkCapacityType getLinkCapacityType(int type,boolean strict) {
		return CheckType(type,strict) ?
			   LinkCapacityTypes[type] : null;
	}
    
    public static ILinkCapacityType getLinkCapacityType(int type) {
    	return getLinkCapacityType(type,false);
    }

	public int getLinkCapacity() {
		return linkCapacity;
	}

	/**
	 * Returns the type number itself for 0 to 5, not the capacity field: 3 gives 3, while
	 * LINK_CAP_10G_TYPE.getLinkCapacity() gives 192; any other number gives UNDEFINED_TYPE.
	 */
	public static int getLinkCapacity(int type){
	   switch(type) {
	   case 0:
		return 0;
	   case 1: 
		return 1;
	   case 2:
		return 2;
	   case 3:
		return 3;
	   case 4:
		return 4;
	   case 5:
		return 5; 
	   default:
		return UNDEFINED_TYPE;
	   }
	}
	
	/**
	 * Same identity mapping for 0 to 5, with UNDEFINED_TYPE for anything else.
	 */
	public static int getLinkPhysicalType(int type){
	  switch(type) {
	   case 0:
		return 0;
	   case 1: 
		return 1;
	   case 2:
		return 2;
	   case 3:
		return 3;
	   case 4:
		return 4;
	   case 5:
		return 5; 
	   default:
		return UNDEFINED_TYPE;
	  }
    }
	
	public boolean isBlsrCapable() {
		return isBlsrCapable;
	}

	public String getDisplayString(boolean sonet) {
		return sonet ? sonetDisplayStr : sdhDisplayStr;
	}

}
