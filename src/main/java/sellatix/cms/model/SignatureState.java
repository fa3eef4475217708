package sellatix.cms.model;

import sellatix.util.Dictionary;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Model signature state.
 */
public class SignatureState implements Externalizable
{       
    /*
     * Strings to strip for optimization
     */
    /**
     * Prefix to strip when found in model names.
     */
    private final static String ccmString = "sellatix.cms.model.";
    /**
     * Length of {@link #ccmString}.
     */
    private final static int ccmStrLen = ccmString.length();

    /**
     * Suffix to strip when found in model names.
     */
    private final static String modelString = "Model";

    /**
     * Length of {@link #modelString}.
     */
    private final static int modelStrLen = modelString.length();

    /*
     * Optimization codes
     * 
     */
    //general 
    private static final int INITIAL_SHIFT = 0;

    //total # entries, 0 indicates PAST the optimization handling
    //  not 0 indicates a full match on some well known model within this optimization
    private static final int WELL_KNOWN_MODEL_SHIFT = 0;
    /**
     * The low four bits hold the dictionary position plus one. A value of 0 means no dictionary
     * match, so at most 15 well-known models can be encoded.
     */
    private static final int NUM_WELL_KNOWN_MODEL_BITS = 4;
    private static final int WELL_KNOWN_MODEL_MASK = ((1<<NUM_WELL_KNOWN_MODEL_BITS)-1); //1111 + 0000

    //high part of the optimization byte
    private static final int CCM_PREFIX_SHIFT = 4; 
    /**
     * Bit 4 flags that the package prefix was stripped from name, and bit 5 flags that the Model
     * suffix was stripped.
     */
    private static final int CCM_PREFIX_MASK = 1;

    private static final int MODEL_SUFFIX_SHIFT = 5;
    private static final int MODEL_SUFFIX_MASK = 1;

    /** Optimization bits for string attributes */
    private short optimizations;
    /**
     * Stays null when the type was encoded by its dictionary position alone.
     */
    private String name;

    /**
     * Creates the states of all model types of the signature except IModel.
     */
    public static SignatureState[] createStates(IfModelTypeSignature signature) {
        Class[] ifModelTypes = signature.getIfModelTypes();
        int len = ifModelTypes.length;
        // Sized len - 1 for the single IModel entry that is skipped. The types must contain IModel
        // exactly once, or a store runs past the end of the array.
        SignatureState[] states = new SignatureState[len - 1];
        int j = 0;
        for (int i = 0; i < len; i++) {
            Class cls = ifModelTypes[i];
            // IModel should not be in states
            if (!cls.equals(IModel.class)) states[j++] = new SignatureState(cls);
        }
        return states;
    }
    
    /**
     * No-arg constructor  needed by Externalizable
     */
    public SignatureState() {
    }

    /**
     * Optimization enabled by default
     * 
     * @param type to encapsulate
     */
    public SignatureState(Class type) { this(type, true); }

    /**
     * @param type to encapsulate
     * @param useOptimization to persist more compactly
     */
    public SignatureState(Class type, boolean useOptimization) { this(type.getName(), useOptimization); }
    
    /**
     * @param fullName to encapsulate
     * @param useDictionary whether to try the dictionary of well-known models first
     */
    public SignatureState(String fullName, boolean useDictionary) {
        
        //first try dictionary lookup
        if (useDictionary) {
            // A negative result means no match. On a hit, only the position is stored and name
            // stays null.
            int code = dict.getWordPosition(fullName);
            
            //valid code
            if (code >= 0) {
                // Adds one so that 0 can mean "no dictionary entry". Position 0 (IEntityModel) is
                // stored as 1, and getFullName reads optClassNames[code - 1], so dictionary
                // positions must match that array's indices.
                optimizations |= (code + 1);
                return;
            }
        }
        
        //attempt the string prefix optimization
        boolean prefixMatch = fullName.startsWith(ccmString);
        // Prefix and suffix can never overlap, because the prefix ends in '.' and "Model" contains
        // no '.'. So beginIndex never passes endIndex.
        boolean suffixMatch = fullName.endsWith(modelString);
        
        int beginIndex = 0;
        int endIndex = fullName.length();
        
        if(prefixMatch) {
                optimizations |= 1 << CCM_PREFIX_SHIFT;
                beginIndex += ccmStrLen;
        }

        if(suffixMatch) {
                optimizations |= 1 << MODEL_SUFFIX_SHIFT;
                endIndex  -= modelStrLen;
        } 
    
        // Example: "sellatix.cms.model.PortModel" sets both flags (optimizations 0x30) and stores
        // only "Port".
        name = fullName.substring(beginIndex, endIndex);
    }    
    
    public String getFullName()
    {
        final StringBuffer sb = new StringBuffer();
        int opt = optimizations;
        
        // any well-known models in this signature can withstand a dictionary lookup
        opt >>= WELL_KNOWN_MODEL_SHIFT;
        // A nonzero code means a dictionary hit: the whole name comes from optClassNames, and the
        // flag bits are ignored.
        final int code = (opt & WELL_KNOWN_MODEL_MASK);
        if (code > 0)
        {
            return optClassNames[code - 1];
        }
        // model-specific compression of the string
        else 
        {
            // Moves bit 4, the prefix flag, down to bit 0.
            opt >>= (CCM_PREFIX_SHIFT - WELL_KNOWN_MODEL_SHIFT);

            final boolean addCcmPrefix = ((opt & CCM_PREFIX_MASK) != 0);

            // Moves bit 5, the suffix flag, down to bit 0.
            opt >>= 1;
            
            final boolean addModelSuffix = ((opt & MODEL_SUFFIX_MASK) != 0);
            
            if (addCcmPrefix) sb.append(ccmString);

            // Rebuilds the original name. With 0x30 and "Port", the result is
            // "sellatix.cms.model.PortModel".
            sb.append(name);

            if (addModelSuffix) sb.append(modelString);
        }

        
        return sb.toString();
    }

    public String toString() {
        short opt = optimizations;
        StringBuffer sb = new StringBuffer("(opt. byte: 0x");
        sb.append(Integer.toHexString(opt));
        sb.append(")");
        // Starts true, so a ", " separator always follows the hex part.
        boolean hasSomeThis = true;
        int code;
        boolean shortCircuited = false;
        
        // any well-known models in this signature can withstand a dictionary lookup
        opt >>= WELL_KNOWN_MODEL_SHIFT;
        code = (opt & WELL_KNOWN_MODEL_MASK);
        if (code > 0)
        {
            shortCircuited = true;
            final String str = optClassNames[code - 1]; 
            
            if (hasSomeThis)
            {
                sb.append(", ");
            }
            hasSomeThis = true;
            
            sb.append("opt. class: '" + str + "'");
        }
        // model-specific compression of the string
        else 
        {
            opt >>= (CCM_PREFIX_SHIFT - WELL_KNOWN_MODEL_SHIFT);
    
            final boolean addCcmPrefix = ((opt & CCM_PREFIX_MASK) != 0);
             
            if (addCcmPrefix)
            {
                if (hasSomeThis)
                {
                    sb.append(", ");
                }
                hasSomeThis = true;
                sb.append("ccm prefix opt: " + addCcmPrefix);
            }
            
            opt >>= 1;
            
            final boolean addModelSuffix = ((opt & MODEL_SUFFIX_MASK) != 0);
            
            if (addModelSuffix) {
                if (hasSomeThis)
                {
                    sb.append(", ");
                }
                hasSomeThis = true;

                sb.append("model suffix opt: " + addModelSuffix);
            }
            
            final String str = name;
            if (hasSomeThis)
            {
                sb.append(", ");
            }
            sb.append("name: " + str);
        }

        return sb.toString();
    }

    //---------- implementation of Externalizable interface -----------
    
    public void writeExternal(ObjectOutput oo) throws IOException {
        // Field order is the wire format and must match readExternal. name is written as a null
        // object for dictionary hits.
        oo.writeShort(optimizations);
        oo.writeObject(name);
    }
    
    public void readExternal(ObjectInput oi) throws IOException,java.lang.ClassNotFoundException {
        // Reads in the same order as writeExternal: the short first, then the name.
        optimizations = oi.readShort();
        name = (String)oi.readObject();
    }
    
    /**
     * Short list of commonly used classes and associated extra String
     * information.
     * 
     * order can NOT be changed (lest the "wire format" be broken)
     */
    protected static final Class[] optClasses = {
        IEntityModel.class,
        
        INodeModel.class,
        
        IPortModel.class,
        IInterfaceModel.class,
        
        IHoConnectionModel.class,
        ILoConnectionModel.class,
        ICircuitModel.class
    };        

    // number of words in the dictionary
    protected static int dictLen = Math.min(optClasses.length, WELL_KNOWN_MODEL_MASK);
    
    
    // optClassNames is formed by the package+name of the corresponding optClasses array
    protected final static String[] optClassNames = new String[dictLen];
            
    /**
     * initialize the optClassNames array from the optClasses array
     */
    static {
        // dictLen caps the entries at 15 (WELL_KNOWN_MODEL_MASK), so code + 1 always fits in four
        // bits. Any classes beyond that are never dictionary-encoded.
        for (int i = 0; i < dictLen; i++) {
            optClassNames[i] = optClasses[i].getName();
        }
    }
    /**
     * Must come after the static block, because static initializers run in text order.
     * optClassNames has to be filled before the Dictionary is built from it.
     */
    protected final static Dictionary dict = new Dictionary(optClassNames);
}
