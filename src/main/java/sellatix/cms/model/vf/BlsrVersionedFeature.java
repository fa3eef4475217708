/*
 * Gives one-sided compatibility for a feature version by looking up the other side's version in
 * two sets that subclasses fill. An equal feature-and-version pair is always compatible, and the
 * incompatible set is checked before the compatible one.
 */
package sellatix.cms.model.vf;

import sellatix.cms.model.Feature;

import java.util.HashSet;
import java.util.Set;

/**
 * Abstract class specific for the storing of compatible and incompatible versions for Blsr related features.
 */
public abstract class BlsrVersionedFeature extends AbstractVersionedFeature {
    /**
     * Raw sets of Version objects, matched through Version.equals on id.
     */
    protected Set compatibleVersions = new HashSet();
    protected Set incompatibleVersions = new HashSet();
    
    public BlsrVersionedFeature(Feature feature, Version version) {
        super(feature, version);
    }

    public int getCompatibility(AbstractVersionedFeature avf) {
        int result;
        
        Version anotherVersion = avf.getVersion();
        if(avf.equals(this)) {
            result = COMPATIBLE;
        } else if(this.incompatibleVersions.contains(anotherVersion)) {
            result = INCOMPATIBLE;        
        } else if(this.compatibleVersions.contains(anotherVersion)) {
            result = COMPATIBLE;        
        } else {
            // Versions in neither set give UNKNOWN, which isCompatibilityPresent accepts if the
            // other side reports COMPATIBLE.
            result = UNKNOWN;        
        }
        
        return result;
    }
}
