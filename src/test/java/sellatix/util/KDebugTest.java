/*
 * Checks that a debug channel prints only when a system property names it, and that performance
 * metrics taken on a switched-on channel print their laps. The first test sets the property before
 * it builds its channels; the second switches its channel on directly with setOn.
 */
package sellatix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KDebugTest
{
    @Test
    void printsOnlyWhenItsChannelIsSwitchedOnBySetting() throws Throwable
    {
        // Set before the channels are created and cleared in the finally block, so no other test
        // inherits a switched-on channel.
        System.setProperty("ctc.debug.channels", "KDebugTest.on, other");
        try
        {
            KDebug on = new KDebug("KDebugTest.on");
            KDebug off = new KDebug("KDebugTest.off");
            KDebug child = new Debug(on, "KDebugTest.child");
            assertTrue(on.on() && on.on && child.on());
            assertFalse(off.on() || off.on);
            String out = MainsTest.output(() -> {
                on.println("shown");
                off.println("hidden");
            });
            // Only the switched-on channel's line appears, prefixed by its name in brackets; trim
            // drops the line end.
            assertEquals("[KDebugTest.on] shown", out.trim());
        }
        finally
        {
            System.clearProperty("ctc.debug.channels");
        }
    }

    @Test
    void metricsTimeLapsOfADebugChannelThatIsOn() throws Throwable
    {
        KDebug db = new KDebug("KDebugTest.metrics");
        // Metrics requested while the channel is still off come back non-null.
        assertTrue(PerformanceMetrics.getInstance().getMetrics("idle", db, LogLevel.FINE) != null);
        db.setOn(true);
        IMetrics metrics = PerformanceMetrics.getInstance().getMetrics("work", db, LogLevel.FINE);
        String out = MainsTest.output(() -> {
            metrics.lap("first");
            metrics.stop();
        });
        assertTrue(out.contains("Metrics: method => work, time => "), out);
        assertTrue(out.contains("ms, first"), out);
    }
}
