package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

/**
 * This class defines types of protection for a ServerTrail.
 */
public class ServerTrailProtection extends AbstractEnumBehavior implements IServerTrailProtection {
	 /**
     * Holds the range of enums.
     */
    protected static AbstractEnumBehavior.EnumRange Range = 
    	new AbstractEnumBehavior.EnumRange(ServerTrailProtection.class);
    static final int NUM_TYPES = Range.getNumTypes();

    /**
     * This array must be declared before the constants below. Static fields initialize in text
     * order, so the array must exist before the constructors store into it.
     */
    protected static ServerTrailProtection[] ServerTrailProtections = new ServerTrailProtection[NUM_TYPES];
    
    public static final ServerTrailProtection TYPE_PREEMPTIBLE = new ServerTrailProtection(0, "PREEMPTIBLE");
    public static final ServerTrailProtection TYPE_UNPROTECTED = new ServerTrailProtection(1, "UNPROTECTED");
    public static final ServerTrailProtection TYPE_FULLY_PROTECTED = new ServerTrailProtection(2, "FULLY PROTECTED");

    protected String typeStr;

    /**
     * Creates a new protection type with the given value and display name.
     */
    protected ServerTrailProtection(int i, String name) {
    	super(ServerTrailProtections, i);
    	typeStr = name;
    	// Registers this instance by its value so getServerTrailProtection can return it.
    	ServerTrailProtections[i] = this;
    }

    public static IServerTrailProtection getServerTrailProtection(int i) {
    	// Has no range check: an index outside the array throws ArrayIndexOutOfBoundsException.
    	return ServerTrailProtections[i];
    }

    /**
     * @return  a string describes this object
     */
    public String toString() {
    	return typeStr;
    }
   
}
