package sellatix.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Get stringified strings for the fields in a java 1.4+ enum (or any other classes'/interfaces' fields).
 * <PRE>
 * <STRONG>Example:</STRONG>
 * 
 * interface Network {
 *   int ETHERNET= 0, DSL= 1, INERNET= 2, TOKENRING= 3, INFINI= 23, MODEM= 4, MYSSB= 5;
 * }
 * </PRE>
 */
public class EnumStrings {
    private static final String FIELDS_SORTED_BY_NAME = "fieldssortedbyname";
    private EnumStrings() {}	
    
    /**
     * Get the strings in a class ordered by the values in the class' fields.  
     * Only public fields are accessed.
     */
    public final static String[] getStrings(Class c) {
        return getStrings(c, false, null);
    }
    /**
     * Get the strings in a class ordered by the values in the class' fields.  
     * 
     * @param c the class
     * @param includeNonPublic If true, all declared fields (including non-public ones) 
     * are examined; otherwise only public fields (default false)
     * @param fieldType To only include fields of a particular type. If null
     * and <CODE>c</CODE> is a class, the fields' types must be of type <CODE>c</CODE>.
     *  If null and <CODE>c</CODE> is an interface, 
     * they are expected to be of type <CODE>int</CODE>.  If non-null, the Field's 
     * type must be of this type.
     */
    public final static String[] getStrings(Class c, boolean includeNonPublic, Class fieldType) {
        Field[] fields = (includeNonPublic ? c.getDeclaredFields() : c.getFields());
    	if (Preferences.instance().getBoolean("ctc", FIELDS_SORTED_BY_NAME, true)){
            Arrays.sort(fields, FieldValueComparator.instance());
	    removeDuplicates(fields);
    	}
        
        int length = fields.length;
        List sl = new ArrayList(length);
        if (c.isInterface()) {
            // interface 'enums' hold their values in int constants
            if (fieldType == null)
                fieldType = Integer.TYPE;
        } else {
            if (fieldType == null)
                fieldType = c;
        }
        for (int i = 0; i < length; i++) {
            // only fields of the requested type are enum values
            if (fields[i] != null && fieldType == fields[i].getType())
                sl.add(fields[i].getName());
        }        
        return (String[]) sl.toArray(new String[] {});
    }
    
     /**
     * @exception ClassNotFoundException
     * @see #getStrings(Class)
     */ 
    public final static String[] getStrings(String className) throws ClassNotFoundException {
	return getStrings(Class.forName(className));
    }

    /**
     * @see #getStrings(Class)
     */ 
    public final static String[] getStrings(Object o) {
	return getStrings(o.getClass());
    }
    /**
     * @see #getStrings(Object)
     */ 
    final public static String getString(Object enumInterface, int val) {
        try {
            return getStrings(enumInterface)[val];
        } catch (java.lang.ArrayIndexOutOfBoundsException aioob) {
            return "Unknown";
        }
    }
    /**
     * @see #getStrings(Class)
     */ 
    final public static String getString(Class enumInterface, int val) {
        try {
            return getStrings(enumInterface)[val];
        } catch (java.lang.ArrayIndexOutOfBoundsException aioob) {
            return "Unknown";
        }
    }
    
    /**
     * @return array of {min, max} of public integer field values.
     */
    final public static Comparable[] getRange(Class clazz){
    	return getRange(clazz, Integer.TYPE);
    }
    /**
     * @return array of {min, max} of public field values of type <CODE>int</CODE> or <CODE>type</CODE>.
     */
    final public static Comparable[] getRange(Class clazz, Class type){
    	if ((type!=Integer.TYPE)&&(!impliments(type, Comparable.class)))
    		throw new IllegalArgumentException("enum type must implement Comparable");
    		
    	Comparable[] cs= new Comparable[2];
    	Comparable min=null, max=null;
    	Field[] fields= clazz.getFields();
    	for (int i = 0; i < fields.length; i++) {    		
    		Class curType= fields[i].getType();
	        if (Integer.TYPE != fields[i].getType() && curType!= type)  
    	        	continue;      		
		try{
			Comparable curVal= (Comparable)fields[i].get(null);
			if (min==null)
				min= curVal;
			else if (min.compareTo(curVal)>0)
				min= curVal;
			
			if (max==null)
				max= curVal;
			else if (max.compareTo(curVal)<0)
				max= curVal;
		}catch(IllegalAccessException iae){
			// THIS IS OK.  ignore.
		}finally {
			curType= null;
		}
    	}
    	cs[0]= min;
    	cs[1]= max;
    	return cs;
   }
    
   	
   
   protected static boolean impliments(final Class candidate, final Class match){	    	
    	if (candidate==null)
    		return false;   
    	if ((candidate==match) || (impliments(candidate.getSuperclass(), match)))
    		return true;   
    	else {  		
		final Class[] ifaces= candidate.getInterfaces();
		for (int i = 0; i < ifaces.length; i++) {	
			if (impliments(ifaces[i], match))
				return true;
		}		
    	}
    	return false;
   }
    
   
 	// workaround where more than one field may be returned for each enum field.
    private static void removeDuplicates(Field[] fields){
    	final FieldValueComparator fieldComp= FieldValueComparator.instance();	   	
	for (int i = 1; i < fields.length; i++) {
		if (fieldComp.compare(fields[i-1], fields[i])==0){
			// remove the first duplicate only
			System.arraycopy(fields, i+1, fields, i, fields.length-i-1);
			fields[fields.length-1]= null;
			break;
		}
	}
   }
    
    
}
