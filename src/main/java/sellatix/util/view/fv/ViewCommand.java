/*
 * Carries one command between view components: an optional source and destination, a key that
 * picks the action, and a value with its data. The three-argument and two-argument constructors
 * leave the missing parts null.
 */
package sellatix.util.view.fv;

public class ViewCommand {
    Object source = null;
    Object dest = null;
    Object key = null;
    Object value = null;
    
    public ViewCommand(Object key, Object value){
    	this(null, null, key, value);
    }
    
    public ViewCommand(Object source, Object key, Object value){
    	this(source, null, key, value);
    }
    
    public ViewCommand(Object source, Object dest, Object key, Object value){
        this.source = source;
        this.dest = dest;
        this.key = key;
        this.value = value;
    }
    
    public Object getDest() {
        return dest;
    }
    
    public Object getKey() {
        return key;
    }
    
    public Object getSource() {
        return source;
    }
    
    public Object getValue() {
        return value;
    }
	/**
	 * A key that is not an Integer, null included, yields -1.
	 */
	public int getKeyIntValue(){
		if (key instanceof Integer)
			return ((Integer)key).intValue();
		else 
			return -1;
	}
}
