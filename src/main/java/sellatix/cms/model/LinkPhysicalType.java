/*
 * Six link physical type constants, each with an STS capacity, a BLSR-capable flag and SONET and
 * SDH names, store themselves in a static array at their physicalType number so
 * getLinkPhysicalType can map a number back to the shared instance. Range and the array must stay
 * declared above the constants, since static initializers run in order and each constructor writes
 * into the array.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

public class LinkPhysicalType extends AbstractEnumBehavior implements ILinkPhysicalType {


	protected static EnumRange Range = new EnumRange(LinkPhysicalType.class);
	
	public static int UNDEFINED_TYPE = -1;
	/**
	 * Needs at least six slots from Range, because the constants use indices 0 to 5.
	 */
	protected static LinkPhysicalType[] LinkPhysicalTypes = new LinkPhysicalType[Range.getNumTypes()];
	
	public static final LinkPhysicalType LINK_TYPE_OC_3_TYPE = new LinkPhysicalType(0,3,false,"OC3","STM1");
	public static final LinkPhysicalType LINK_TYPE_OC_12_TYPE = new LinkPhysicalType(1,12,true,"OC12","STM4"); 
	public static final LinkPhysicalType LINK_TYPE_OC_48_TYPE = new LinkPhysicalType(2,48,true,"OC48","STM16");
	public static final LinkPhysicalType LINK_TYPE_OC_192_TYPE = new LinkPhysicalType(3,192,true,"OC192","STM64");
	public static final LinkPhysicalType LINK_TYPE_OC_768_TYPE = new LinkPhysicalType(4,768,true,"OC768","STM256");
	public static final LinkPhysicalType LINK_TYPE_UNKNOWN_TYPE = new LinkPhysicalType(5,0,false,"UNKNOWN","UNKNOWN");
	
	protected final int stsCapacity;
	protected final int physicalType;
	protected final boolean isBlsrCapable;
	protected String sonetDisplayStr;
	protected String sdhDisplayStr;
	
	/**
	 * Non-strict mode discards the two-argument check's result and leaves valid true, so lookups
	 * index the array with the raw number.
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
	
	public static ILinkPhysicalType getLinkPhysicalType(int type,boolean strict) {
		return CheckType(type,strict) ?
			   LinkPhysicalTypes[type] : null;
	}
    
    /**
     * Uses the non-strict check.
     */
    public static ILinkPhysicalType getLinkPhysicalType(int type) {
    	return getLinkPhysicalType(type,false);
    }
	
	protected LinkPhysicalType(int physicalType,int stsCapacity, boolean isBlsrCapable,
							   String sonetDisplayStr, String sdhDisplayStr) {
	
		super(LinkPhysicalTypes,physicalType);				
		this.physicalType = physicalType;
		this.stsCapacity = stsCapacity;
		this.isBlsrCapable = isBlsrCapable;
		this.sonetDisplayStr = sonetDisplayStr;
		this.sdhDisplayStr = sdhDisplayStr;
		LinkPhysicalTypes[physicalType] = this;
	}

	public int getPhysicalType() {
		return physicalType;
	}

	public int getStsCapacity() {
		return stsCapacity;
	}

	public boolean isBlsrCapable() {
		return isBlsrCapable;
	}

	/**
	 * True selects the SONET name, false the SDH one: LINK_TYPE_OC_48_TYPE gives OC48 or STM16.
	 */
	public String getDisplayString(boolean sonet) {
		return sonet ? sonetDisplayStr : sdhDisplayStr;
	}
}
