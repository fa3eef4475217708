/*
 * Checks how SONET and SDH low-order path numbers map to path widths and circuit sizes, and how
 * TDMTerminology's default decides which sizes count as low-order (LO). The second test pins down
 * what happens with size codes that match no known size: the lookups give null or false, and the
 * width conversion throws.
 */
package sellatix.cms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import sellatix.util.ILoNum;
import sellatix.util.SdhAu4LoNum;
import sellatix.util.SonetLoNum;
import sellatix.util.TDMTerminology;

class CircuitSizeTest
{
    @Test
    void loNumbersOfSonetAndSdhFindTheirSizesAndWidths()
    {
        // Built from 12, the number is expected to print as group 5, member 2. Its width and
        // circuit size are expected to be the VT1.5 pair.
        SonetLoNum vt15 = new SonetLoNum(12);
        assertEquals("Sonet VT Number (12VT1_5): vtGroupNum=5,vtNumInGroup=2", vt15.prettyString());
        assertEquals(ILoPathWidth.VT1_5, vt15.getLoPathWidth());
        assertEquals(ICircuitSize.SIZE_VT_1_5, vt15.getCircuitSize());
        // For argument 4, the first number returned is expected to carry VT2 width and VT2 size
        // together.
        ILoNum vt2 = SonetLoNum.getFirstLoNum(4);
        assertEquals(ILoPathWidth.VT2, vt2.getLoPathWidth());
        assertEquals(ICircuitSize.SIZE_VT_2, vt2.getCircuitSize());
        // A null first argument still produces a list, and the test expects 28 VT1.5 numbers in
        // it.
        assertEquals(28, SonetLoNum.getAllLoNumsByCircuitSize(null, ICircuitSize.SIZE_VT_1_5).size());

        // Of the five constructor values, prettyString shows only the first four. Width and size
        // are both expected to be VC12.
        SdhAu4LoNum vc12 = new SdhAu4LoNum(2, 3, 0, 1, 3);
        assertEquals("SDH AU4 Number (VC12): vc3=2,tug2=3,vc11=0,vc12=1", vc12.prettyString());
        assertEquals(ILoPathWidth.VC12, vc12.getLoPathWidth());
        assertEquals(ICircuitSize.SIZE_VC_12, vc12.getCircuitSize());
        // up to vc3=1,tug2=1,vc12=2 in their own order: vc12 1 and 2 of the first TUG2
        assertEquals(2, SdhAu4LoNum.getAllLoNums(new SdhAu4LoNum(1, 1, 2, 3), 3, Comparator.naturalOrder()).size());
        // This goes the other way from size2widthOfVtCircuit below: a VC3 width gives SIZE_VC_3.
        assertEquals(ICircuitSize.SIZE_VC_3, TDMTerminology.width2sizeOfVtCircuit(ILoPathWidth.VC3));

        // SONET network (the default): VT sizes are LO, VC sizes and STS sizes are not
        assertTrue(TDMTerminology.getDefault().isLoCircuitSize(ICircuitSize.SIZE_VT_2));
        // The VC12 size that the SDH number reports above is not counted as LO under the default.
        assertFalse(TDMTerminology.getDefault().isLoCircuitSize(ICircuitSize.SIZE_VC_12));
        assertFalse(TDMTerminology.getDefault().isLoCircuitSize(ICircuitSize.SIZE_STS_1));
    }

    @Test
    void unknownSizeGivesNull()
    {
        // Sizes 34 and -1 match no size, and the lookup returns null for them instead of throwing.
        // By contrast, size2widthOfVtCircuit throws IllegalArgumentException for 99.
        assertNull(CircuitSize.getCircuitSize(34));
        assertNull(CircuitSize.getCircuitSize(-1));
        assertFalse(TDMTerminology.getDefault().isLoCircuitSize(99));
        assertThrows(IllegalArgumentException.class, () -> TDMTerminology.size2widthOfVtCircuit(99));
    }
}
