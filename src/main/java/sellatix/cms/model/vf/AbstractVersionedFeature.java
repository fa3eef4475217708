package sellatix.cms.model.vf;

import sellatix.cms.model.Feature;

import java.io.Serializable;

/**
 * Class representing a given Version of a Feature. Used to keep track of compatibilities between different versions.
 */
public abstract class AbstractVersionedFeature implements Serializable {
    /**
     * Codes returned by getCompatibility. isCompatibilityPresent accepts only the pairs
     * COMPATIBLE/COMPATIBLE and COMPATIBLE/UNKNOWN, in either order.
     */
    public static final int COMPATIBLE = 0;
    public static final int INCOMPATIBLE = 1;
    public static final int UNKNOWN = 2;
    private Version version;
    private Feature feature;
    
    /**
     * Constructor that takes a Feature and a Version of the feature.
     */
    public AbstractVersionedFeature(Feature feature, Version version) {
        this.feature = feature;
        this.version = version;
    }

    /**
     * This method compares the compatibilities between the two objects from each others perspective.
     */
    public static boolean isCompatibilityPresent(AbstractVersionedFeature vf1, AbstractVersionedFeature vf2) {
        boolean result;
        // A null on either side means no compatibility.
        if((vf1 == null) || (vf2 == null)) {
            result = false;
        } else {
            int compat1 = vf1.getCompatibility(vf2);
            int compat2 = vf2.getCompatibility(vf1);
            // Two UNKNOWNs, or any INCOMPATIBLE, give false. Each side must vouch for or at least
            // not reject the other.
            result = ((compat1 == COMPATIBLE) && (compat2 == COMPATIBLE)) 
                        || ((compat1 == COMPATIBLE) && (compat2 == UNKNOWN)) 
                        || ((compat1 == UNKNOWN) && (compat2 == COMPATIBLE));
        }
        return result;
    }

    
    /**
     * Method that must be implemented by subclasses returning the compatibility of this object with respect to the one given as argument.
     */
    public abstract int getCompatibility(AbstractVersionedFeature avf);

    /**
     * Uses the same fields as equals, so equal objects hash alike. A null feature or version
     * throws NullPointerException.
     */
    public int hashCode() {
        return (version.hashCode() * 13) + (feature.hashCode() * 17);
    }

    public boolean equals(Object other) {
        boolean result = false;
        // The concrete subclass is not compared, so different subclasses with the same feature and
        // version are equal.
        if (other instanceof AbstractVersionedFeature) {
            AbstractVersionedFeature that = (AbstractVersionedFeature) other;
            result = this.feature.equals(that.feature) && version.equals(that.version);
        }
        return result;
    }
    
    /**
     * Method that returns the Version of this object.
     */
    public Version getVersion() {
        return this.version;
    }
    
    public String toString() {
        return feature.toString() + "[" + version.toString() + "]";
    }
}
