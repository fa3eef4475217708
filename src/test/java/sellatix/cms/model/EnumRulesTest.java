/*
 * Checks the fixed rules of the model's enumerations: each lookup by number gives the shared
 * constant, its predicates and mapped values hold, and values outside the known range are refused
 * with IllegalArgumentException or, through lenient lookups, answered with null.
 */
package sellatix.cms.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;

/**
 * The model's enum rules: circuit types, TDM protocol and framing types, overhead channels and
 * circuits, trace modes, link capacity and physical types.
 */
class EnumRulesTest {

    @Test
    void circuitTypesHaveTheirCategoryAndNetwork() {
        // Seventeen circuit types exist; the number 17 is refused in
        // unknownValuesAreRefusedOrAbsent.
        assertEquals(17, CircuitType.getAllCircuitTypes().length);
        ICircuitType vt = CircuitType.getCircuitType(ICircuitType.VT_CIRCUIT);
        assertSame(CircuitType.VT_CIRCUIT_TYPE, vt);
        // The VT type is low order and SONET only.
        assertTrue(vt.isLoCircuitType() && vt.isSonetType() && !vt.isSdhType());
        assertEquals("VT", vt.getProtocolIndepCktTypeShortStr());
        CircuitType hopV = (CircuitType) CircuitType.getCircuitType(ICircuitType.VC_HO_PATH_VCAT_CIRCUIT);
        assertTrue(hopV.isHoVcatCircuitType() && hopV.isVcatCircuitType() && hopV.isSdhType());
        // A high-order VCAT type counts as VCAT and as high-order VCAT, but not as a plain
        // high-order type.
        assertFalse(hopV.isHoCircuitType());
        assertTrue(CircuitType.OCHCC_TYPE.isOchccCircuitType() && CircuitType.OCHCC_TYPE.isDwdmType());
        assertTrue(CircuitType.SVLAN_CIRCUIT_TYPE.isSVLANType());
        // SVLAN is neither SONET nor SDH.
        assertFalse(CircuitType.SVLAN_CIRCUIT_TYPE.isSonetType() || CircuitType.SVLAN_CIRCUIT_TYPE.isSdhType());
        // non-SONET types sort before SONET types
        assertTrue(CircuitType.VC_HO_PATH_CIRCUIT_TYPE.compareTo(CircuitType.STS_CIRCUIT_TYPE) < 0);
        assertTrue(CircuitType.VT_CIRCUIT_TYPE.compareTo(CircuitType.STS_CIRCUIT_TYPE) > 0);
    }

    @Test
    void sonetAndSdhCarryTheirCircuitTypesAndPathWidths() {
        // Protocol 0 is SONET and 1 is SDH; enums turns the supported types into their numbers, so
        // the arrays are compared in order.
        ITdmProtocolType sonet = TdmProtocolType.getTdmProtocolType(0);
        assertTrue(sonet.isSonet());
        assertArrayEquals(new int[] {1, 2, 3, 7, 10, 11}, enums(sonet.getSupportedCircuitTypes()));
        assertEquals(1, sonet.getMediumType());
        assertEquals(1, sonet.getOpticalPayloadType());
        assertSame(SONETTDMTerminology.instance(), sonet.getTDMTerminology());
        ITdmProtocolType sdh = TdmProtocolType.getTdmProtocolType(1);
        assertTrue(sdh.isSdh());
        assertArrayEquals(new int[] {4, 5, 6, 8, 12, 13}, enums(sdh.getSupportedCircuitTypes()));
        assertEquals(0, sdh.getMediumType());
        assertEquals(9, sdh.getOpticalPayloadType());
        // SDH's low-order circuit type, 5, is among its supported types above.
        assertEquals(5, sdh.getLoCircuitType());

        IFramingType au4 = FramingType.getFramingType(1);
        assertSame(FramingType.SDH_AU4, au4);
        assertTrue(au4.isSdh() && FramingType.isSonet(0) && !FramingType.isSonet(2));
        assertEquals(4, au4.getFramingTypeHoPathWidth(12));          // 12 STS = 4 AU4
        // AU3 framing keeps the STS count of 12 unchanged.
        assertEquals(12, FramingType.SDH_AU3.getFramingTypeHoPathWidth(12));
        assertSame(SDHTDMTerminology.instance(), au4.getTDMTerminology());
        assertEquals(12, au4.getLoTunnelSize());
        // hasAu3 and hasAu4 search a list of framing numbers; 1 is AU4, as getFramingType(1) shows
        // above, and {3, 2} holds an AU3 but no AU4.
        assertTrue(FramingType.hasAu3(new int[] {3, 2}));
        assertFalse(FramingType.hasAu4(new int[] {3, 2}));
        assertTrue(FramingType.hasAu4(new int[] {1}));
    }

    /**
     * Maps each circuit type to its number through the CircuitType cast, keeping the order of the
     * array.
     */
    private static int[] enums(ICircuitType[] types) {
        int[] result = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = ((CircuitType) types[i]).getEnum();
        }
        return result;
    }

    @Test
    void overheadChannelsAndCircuitsMapToEachOther() {
        // EOW maps to BLSR extension byte 2, and byte 3 maps back to UDC F1; SDCC has no byte
        // (-1), and byte 1 has no channel (null).
        assertEquals(2, OhChannelType.EOW_OBJ.getCorrespondingBlsrExtByte());
        assertEquals(-1, OhChannelType.SDCC_OBJ.getCorrespondingBlsrExtByte());
        assertSame(OhChannelType.UDC_F1_OBJ, OhChannelType.getOhChannelTypeForBlsrExtByte(3));
        assertNull(OhChannelType.getOhChannelTypeForBlsrExtByte(1));
        // GCC's list of mutually exclusive channels includes GCC itself, in this order.
        assertArrayEquals(new OhChannelType[] {OhChannelType.GCC_OBJ, OhChannelType.SDCC_OBJ, OhChannelType.SDCC_IPTUNNEL_OBJ},
                OhChannelType.GCC_OBJ.getMutualExclusiveChannelTypes());
        assertEquals(5, OhChannelType.LDCC_OBJ.getMutualExclusiveChannelTypes().length);
        assertTrue(OhChannelType.LDCC_TUNNEL2_OBJ.usingLDCC() && OhChannelType.LOW_OBJ.isOwChannelType());
        assertSame(OhCircuitType.SDCC_TUNNEL_CIRCUIT_OBJ, OhChannelType.GCC_OBJ.getCorrespondingCircuitType());
        assertSame(OhCircuitType.SDCC_IPTUNNEL_CIRCUIT_OBJ, OhChannelType.SDCC_IPTUNNEL_OBJ.getCorrespondingCircuitType());
        assertEquals(11, OhChannelType.getAllOhChannelTypes().size());

        // The UDC and EOW circuits have AIC port equipment types; an SDCC tunnel has none, so
        // asking throws.
        assertEquals(98, OhCircuitType.F1_UDC_CIRCUIT_OBJ.getCorrespondingAicPortEqType());
        assertEquals(99, OhCircuitType.MS_UDC_CIRCUIT_OBJ.getCorrespondingAicPortEqType());
        assertEquals(44, OhCircuitType.EOW_CIRCUIT_OBJ.getCorrespondingAicPortEqType());
        assertThrows(IllegalArgumentException.class, () -> OhCircuitType.SDCC_TUNNEL_CIRCUIT_OBJ.getCorrespondingAicPortEqType());
        // every overhead circuit type maps to a channel type that maps back to it
        for (OhCircuitType t : OhCircuitType.getAllOhCktTypes()) {
            assertSame(t, t.getCorrespondingChannelType().getCorrespondingCircuitType());
        }
        // An LDCC tunnel is a DCC tunnel that uses the whole LDCC.
        assertTrue(OhCircuitType.LDCC_TUNNEL_CIRCUIT_OBJ.isDccTunnelType() && OhCircuitType.LDCC_TUNNEL_CIRCUIT_OBJ.usingWholeLDCC());
        assertSame(OhCircuitType.LOW_CIRCUIT_OBJ, OhCircuitType.getOhCktTypeObj(IOhCircuitType.LOW_CIRCUIT));
    }

    @Test
    void sectionTraceFormatsAreReversed() {
        // SECTION swaps formats 0 and 2 in both directions and keeps 1; TTI keeps 2.
        assertEquals(2, TraceMode.SECTION.modulateTraceFormat(0));
        assertEquals(0, TraceMode.SECTION.demodulateTraceFormat(2));
        assertEquals(1, TraceMode.SECTION.modulateTraceFormat(1));
        assertEquals(2, TraceMode.TTI.modulateTraceFormat(2));
        assertEquals(-1, TraceMode.PATH.modulateTraceFormat(2));    // a path trace has no 64-byte format
        assertEquals(-1, TraceMode.PATH.demodulateTraceFormat(2));
        assertEquals("SECTION", TraceMode.SECTION.toString());
    }

    @Test
    void linkTypesGiveLabelsAndBlsrCapability() {
        // Capacity type 0 cannot carry BLSR; getDisplayString(false) gives its SDH name STM1,
        // while true gives the SONET OC name.
        LinkCapacityType oc3 = (LinkCapacityType) LinkCapacityType.getLinkCapacityType(0);
        assertFalse(oc3.isBlsrCapable());
        assertEquals("STM1", oc3.getDisplayString(false));
        LinkCapacityType oc192 = (LinkCapacityType) LinkCapacityType.getLinkCapacityType(3);
        assertTrue(oc192.isBlsrCapable());
        assertEquals(192, oc192.getLinkCapacity());
        assertEquals("OC192", oc192.getDisplayString(true));
        // Physical type 2 is the 48-STS link, shown as STM16 under SDH naming.
        ILinkPhysicalType oc48 = LinkPhysicalType.getLinkPhysicalType(2);
        assertTrue(oc48.isBlsrCapable());
        assertEquals(48, oc48.getStsCapacity());
        assertEquals("STM16", oc48.getDisplayString(false));
    }

    @Test
    void unknownValuesAreRefusedOrAbsent() {
        assertThrows(IllegalArgumentException.class, () -> CircuitType.getCircuitType(17));
        assertThrows(IllegalArgumentException.class, () -> FramingType.getFramingType(3));
        assertThrows(IllegalArgumentException.class, () -> TdmProtocolType.getTdmProtocolType(-1));
        // Without the flag an unknown capacity type throws; with true the same lookup answers
        // null.
        assertThrows(IllegalArgumentException.class, () -> LinkCapacityType.getLinkCapacityType(6));
        assertNull(LinkCapacityType.getLinkCapacityType(6, true));
        assertNull(LinkPhysicalType.getLinkPhysicalType(-1, true));
        assertNull(OhChannelType.getOhChannelTypeObj(11));
        assertNull(OhCircuitType.getOhCktTypeObj(7));
        // A trace mode with an unknown number prints as !ERROR! instead of failing.
        assertEquals("!ERROR!", new TraceMode(3).toString());
    }
}
