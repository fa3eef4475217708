/*
 * Models a fixed set of four security levels as shared constant instances keyed by the ints 0 to
 * 3. from_int maps an int back to its shared instance and rejects any other value, value() returns
 * the int, and toString looks up a display name from that int.
 */
package sellatix.cms.model;

import sellatix.util.IBestEffortBean;

import java.io.Serializable;

/**
 * The SecurityLevel class specifies security levels.
 */
public final class SecurityLevel implements Serializable,IBestEffortBean {
    //internal values
    public static final int _RETRIEVE = 0;
    public static final int _MAINTENANCE = 1;
    public static final int _PROVISIONING = 2;
    public static final int _SUPERUSER = 3;
    
    //public instance ids
    public static final SecurityLevel RETRIEVE = 
            new SecurityLevel(_RETRIEVE);
    
    public static final SecurityLevel MAINTENANCE = 
        new SecurityLevel(_MAINTENANCE);

    public static final SecurityLevel PROVISIONING = 
        new SecurityLevel(_PROVISIONING);
    
    public static final SecurityLevel SUPERUSER =
        new SecurityLevel(_SUPERUSER);
    
    /**
     * Lists the instances in value order, so SECURITY_LEVELS[i].value() equals i.
     */
    public static final SecurityLevel[] SECURITY_LEVELS = {
            RETRIEVE,
            MAINTENANCE,
            PROVISIONING,
            SUPERUSER
        };
    /**
     * Must keep the same order as the int constants, because toString indexes it by _value; for
     * example, PROVISIONING has value 2 and prints "PROVISIONING".
     */
    private static final String[] DESC = {
            "RETRIEVE",
            "MAINTENANCE",
            "PROVISIONING",
            "SUPERUSER"
        };
            
    private int _value;
    
    
    /**
     * @return int which represents this enumerator
     */
    public int value(){
        return _value;
    }
    
    /**
     * From int.
     *
     * @param  value an <code>int</code> value
     */
    public static final SecurityLevel from_int( int value ){
        // Returns the shared instances, so callers can compare levels by reference; for example,
        // from_int(3) gives SUPERUSER, while from_int(4) or from_int(-1) throws.
        switch(value) {
            case _RETRIEVE:      return RETRIEVE;
            case _MAINTENANCE:   return MAINTENANCE;
            case _PROVISIONING:  return PROVISIONING;
            case _SUPERUSER:     return SUPERUSER;
            default:
                throw new IllegalArgumentException("An invalid security "
                    + "level of " + value + " was specified.");
            
        }
    }
    
    /**
     * Being private, this constructor is only called by the four constants declared above.
     */
    private SecurityLevel(int i) {
        this._value = i;
    }
	
	//---------- implementation of ToString -----------
    public String toString() {
        return DESC[_value];
    }
}
