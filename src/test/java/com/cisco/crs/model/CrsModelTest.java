/*
 * Checks the CRS router model's values: how alarm severity names fall into four classes, that PLIM
 * port ids parsed from text and built from a packed integer agree and print back, and that slot
 * ids print as rack/slot and order by their packed value.
 */
package com.cisco.crs.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The CRS router's values: alarm severities, PLIM port and slot ids (bytes stored +1).
 */
class CrsModelTest {

    @Test
    void alarmSeveritiesFallIntoFourClasses() {
        CrsAlarm alarm = new CrsAlarm();
        // Severities and expected classes pair by index: Emergency and Alert are CRITICAL,
        // Critical and Error MAJOR, Warning MINOR, and Notice, Debug and any unknown name such as
        // whatever INFO.
        String[] severities = {"Emergency", "Alert", "Critical", "Error", "Warning", "Notice", "Debug", "whatever"};
        CrsAlarm.SeverityClass[] classes = {CrsAlarm.SeverityClass.CRITICAL, CrsAlarm.SeverityClass.CRITICAL,
                CrsAlarm.SeverityClass.MAJOR, CrsAlarm.SeverityClass.MAJOR, CrsAlarm.SeverityClass.MINOR,
                CrsAlarm.SeverityClass.INFO, CrsAlarm.SeverityClass.INFO, CrsAlarm.SeverityClass.INFO};
        for (int i = 0; i < severities.length; i++) {
            alarm.setSeverity(severities[i]);
            assertEquals(classes[i], alarm.getSeverityClass(), severities[i]);
        }
    }

    @Test
    void plimPortIdFromTextAndFromNumberAreTheSame() {
        PlimPortId fromText = new PlimPortId("POS 0/1/0/3");
        // Each byte of 0x01020104 is one more than its part of 0/1/0/3, so this id must equal the
        // one parsed from text.
        PlimPortId fromInt = new PlimPortId(0x01020104, PlimPortId.PlimType.POS);
        assertEquals(PlimPortId.PlimType.POS, fromText.getType());
        assertEquals(0x01020104, fromText.getPortId());
        assertEquals(fromInt, fromText);
        assertEquals("POS 0/1/0/3", fromInt.toString());
        assertEquals("0/1/0/3", fromText.getShortString());
        PlimPortId plain = new PlimPortId("0/2/1/0");
        assertEquals(PlimPortId.PlimType.Unknown, plain.getType());
        assertEquals(plain, new PlimPortId(new PlimPortId(plain.getPortId()).toString()));    // round trip
        assertTrue(plain.compareTo(fromText) > 0);
    }

    @Test
    void slotIdPrintsRackAndSlot() {
        SlotId slot = new SlotId(0x01040000);
        assertEquals("0/3", slot.toString());
        assertTrue(slot.compareTo(new SlotId(0x01050000)) < 0);
    }
}
