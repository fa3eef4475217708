package sellatix.cms.model;

/**
 * Enumerated type for strategies of reading from/resolving to a model's
 * state.
 */
public class ReadResolveModelEnum {
    
	/**
	 * Straightforward mapping from model to model.
	 */
    public static final int ELE_MODEL = 0;
    /**
     * ele model to model proxy mapping. 
     */
    public static final int MODEL_PROXY = 1;
    
   private int enumeration;
    
    /**
     * Private, so the two static instances below are the only ones that exist.
     */
    private ReadResolveModelEnum(int x) { enumeration = x; }
    
    /**
     * @return the internal value
     */
    public int value() {return enumeration;}
    
    public String toString() {
		return "enumeration: " + value();
    }
    
	/**
	 * Mirrors IDL enumeration methods which are always present.
	 * Returns null for an unknown value.
	 */
    public static ReadResolveModelEnum from_int(int i) {
    	// Stays null when i matches no case, so an unknown value returns null instead of throwing.
    	ReadResolveModelEnum o = null;
    	
    	switch (i) {
    		case ELE_MODEL:
    			o = ELE_MODEL_OBJ;
    			break;
    		case MODEL_PROXY:
    			o = MODEL_PROXY_OBJ;
    			break;
		}
    	
    	return o;    	
    }

    /* There currently are no write values, therefore each write value
     * is just the value itself
     */
    public static ReadResolveModelEnum getWriteCounterpart(ReadResolveModelEnum e){
        return e;
    }
    
    /**
     * Read counterparts are swapped: ELE_MODEL gives MODEL_PROXY_OBJ and MODEL_PROXY gives
     * ELE_MODEL_OBJ.
     */
    public static ReadResolveModelEnum getReadCounterpart(ReadResolveModelEnum e) {
		ReadResolveModelEnum counterpart = null;

		// A null argument throws NullPointerException here; an unknown value falls through and
		// returns null.
		switch (e.value()) {
			case ELE_MODEL:
				counterpart = MODEL_PROXY_OBJ;
				break;
			case MODEL_PROXY:
				counterpart = ELE_MODEL_OBJ;
				break;
			}

			return counterpart;	
    }
    
    /*
     * Immutable instances.  There must be a corresponing int.
     */
    
    /**
     * ELE_MODEL.
     */
    public final static ReadResolveModelEnum ELE_MODEL_OBJ =
		new ReadResolveModelEnum(ELE_MODEL);
    
    /**
     * MODEL_PROXY.
     */
	public final static ReadResolveModelEnum MODEL_PROXY_OBJ =
		new ReadResolveModelEnum(MODEL_PROXY);
    
	// If a new value is added, add a corresponding 'case' in from_int().
}
