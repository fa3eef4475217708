/*
 * Checks how BLSR-versioned features judge each other. Each feature is built with explicit lists
 * of versions it accepts or refuses. getCompatibility gives a one-way verdict.
 * isCompatibilityPresent combines the verdicts of both sides.
 */
package sellatix.cms.model.vf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import sellatix.cms.model.Feature;

/**
 * Compatibility of versioned (BLSR) features, seen from both sides.
 */
class VersionedFeatureTest {

    /**
     * The empty braces make an anonymous subclass; the lists are filled through the fields
     * directly.
     */
    static BlsrVersionedFeature blsr(BlsrVersion version, BlsrVersion[] compatible, BlsrVersion[] incompatible) {
        BlsrVersionedFeature f = new BlsrVersionedFeature(Feature.NETWORK_EXPLORER, version) { };
        f.compatibleVersions.addAll(java.util.Arrays.asList(compatible));
        f.incompatibleVersions.addAll(java.util.Arrays.asList(incompatible));
        return f;
    }

    static final BlsrVersion[] NONE = new BlsrVersion[0];

    @Test
    void compatibilityIsPresentWhenOneSideAgreesAndTheOtherDoesNotRefuse() {
        BlsrVersionedFeature v4 = blsr(BlsrVersion.BLSR_2F_4_0, new BlsrVersion[] {BlsrVersion.BLSR_2F_3_0},
                new BlsrVersion[] {BlsrVersion.BLSR_2F_6_0});
        BlsrVersionedFeature v3 = blsr(BlsrVersion.BLSR_2F_3_0, NONE, NONE);
        BlsrVersionedFeature v5 = blsr(BlsrVersion.BLSR_2F_5_0, NONE, NONE);
        BlsrVersionedFeature v6 = blsr(BlsrVersion.BLSR_2F_6_0, new BlsrVersion[] {BlsrVersion.BLSR_2F_4_0}, NONE);

        // An equal version is compatible even with both lists empty.
        assertEquals(AbstractVersionedFeature.COMPATIBLE, v4.getCompatibility(blsr(BlsrVersion.BLSR_2F_4_0, NONE, NONE)));
        assertEquals(AbstractVersionedFeature.COMPATIBLE, v4.getCompatibility(v3));
        // v6 is on v4's incompatible list.
        assertEquals(AbstractVersionedFeature.INCOMPATIBLE, v4.getCompatibility(v6));
        // v5 is on neither of v4's lists, so the verdict is unknown.
        assertEquals(AbstractVersionedFeature.UNKNOWN, v4.getCompatibility(v5));

        assertTrue(AbstractVersionedFeature.isCompatibilityPresent(v4, v3));     // compatible / unknown
        assertTrue(AbstractVersionedFeature.isCompatibilityPresent(v3, v4));
        assertFalse(AbstractVersionedFeature.isCompatibilityPresent(v4, v5));    // unknown both ways
        // v6 accepts v4, but v4 refuses v6, and the refusal wins.
        assertFalse(AbstractVersionedFeature.isCompatibilityPresent(v6, v4));    // compatible / incompatible
        // A null counterpart never counts as compatible.
        assertFalse(AbstractVersionedFeature.isCompatibilityPresent(v4, null));
    }
}
