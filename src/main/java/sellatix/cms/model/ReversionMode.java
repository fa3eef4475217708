package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

/**
 * The ReversionMode class specifies whether or not an interface is
 * reverted when the condition clears.
 */
public class ReversionMode extends AbstractEnumBehavior implements IReversionMode {
    /**
     * Holds the range of enums.
     */
    protected static AbstractEnumBehavior.EnumRange Range = 
        new AbstractEnumBehavior.EnumRange(ReversionMode.class);
    /**
     * Range and this array must be declared before the constants below. Static fields initialize
     * in text order, so the array must exist before the constructors store into it.
     */
    static final int NUM_TYPES = Range.getNumTypes();

    protected static ReversionMode[] ReversionModes = new ReversionMode[NUM_TYPES];


    /**
     * The interface uses the default config settings to determine if the interface 
     * is reverted upon removal of the condition.
     */
    public static final ReversionMode USE_SYSTEM_BEHAVIOR = new ReversionMode(0);
    /**
     * Indicates that the interface is non-revertive.
     */
    public static final ReversionMode NON_REVERTIVE_BEHAVIOR = new ReversionMode(1);
    /**
     * Indicates that the interface is revertive.
     */
    public static final ReversionMode REVERTIVE_BEHAVIOR = new ReversionMode(2);
    
    
    protected ReversionMode(int _nEnum) {
        super(ReversionModes, _nEnum);
        // Registers this instance by its value so from_int can hand it back.
        ReversionModes[_nEnum] = this;
    }
    
    
    /**
     * Find a class associated with a static value.
     * @param nEnum The int value.
     * @return The associated enum class.
     */
    public static IReversionMode from_int(int nEnum) {
        // Returns the instance registered by the constructor at the index that getFirstIndex
        // computes from Range.
        return ReversionModes[getFirstIndex(Range, nEnum)];
    }
}
