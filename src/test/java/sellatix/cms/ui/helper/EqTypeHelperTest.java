/*
 * Maps an equipment type code to a display name, using the terminology's own term first and the
 * constant's name otherwise.
 */
package sellatix.cms.ui.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;

import org.junit.jupiter.api.Test;

class EqTypeHelperTest {

    @Test
    void termOfTheTerminologyElseNameOfTheConstant() {
        // The same code 30 gets a different term under each terminology; a null terminology falls
        // back to the constant name, and an unknown code becomes "UNKNOWN_" followed by the code.
        assertEquals("STM16_PORT", EqTypeHelper.eqTypeToName(SDHTDMTerminology.instance(), 30));
        assertEquals("OC48_PORT", EqTypeHelper.eqTypeToName(SONETTDMTerminology.instance(), 30));
        assertEquals("OPT_BST", EqTypeHelper.eqTypeToName(null, 130));
        assertEquals("UNKNOWN_9999", EqTypeHelper.eqTypeToName(SONETTDMTerminology.instance(), 9999));
    }
}
