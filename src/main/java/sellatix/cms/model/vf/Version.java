/*
 * Wraps a serializable id that alone decides equality, hashing and the string form, so Version
 * subclasses with equal ids compare equal.
 */
package sellatix.cms.model.vf;

import java.io.Serializable;

/**
 * Base class for the representation of versions of a feature.
 */
public class Version implements Serializable {
    private Serializable id;
    
    public Version(Object id) {
        // The cast throws ClassCastException for a non-serializable id; a null id is stored, but
        // hashCode, equals and toString then throw.
        this((Serializable)id);
    }

    public Version(Serializable id) {
        this.id = id;
    }
    
    public Object getId() {
        return this.id;
    }
    
    public int hashCode() {
        return id.hashCode();
    }
    
    public boolean equals(Object other) {
        boolean result = false;
        if(other instanceof Version) {
            Version that = (Version) other;
            result = this.getId().equals(that.getId());
        }
        
        return result;
    }

    public String toString() {
        return this.id.toString();
    }
    
    //~ Constants
    
    public static Version NIL = new Version("NIL");
}
