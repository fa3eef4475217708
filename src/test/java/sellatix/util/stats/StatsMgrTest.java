/*
 * Exercises the StatsMgr singleton. Its state is shared across tests, so counts are taken before
 * acting and checked as differences. Each operation is begun and then ended with a result and an
 * optional exception.
 */
package sellatix.util.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StatsMgrTest
{
    @Test
    void recordsBegunAndEndedOperationsInItsSummaries()
    {
        StatsMgr mgr = StatsMgr.instance();
        long history = mgr.getHistoryCount();
        int ok = mgr.getOkSummary().getRowCount();
        int failed = mgr.getFailSummary().getRowCount();

        // The two successful operations share a name and fall into one ok-summary row with count
        // 2. The failing one, ended with an exception, adds a row to the fail summary. History
        // grows by all three.
        mgr.endOperation(mgr.beginOperation("StatsMgrTest.ok", "get", false, true), "ok", null);
        mgr.endOperation(mgr.beginOperation("StatsMgrTest.ok", "get", false, true), "ok", null);
        mgr.endOperation(mgr.beginOperation("StatsMgrTest.bad", "get", false, true), "failed", new Exception("x"));

        assertEquals(history + 3, mgr.getHistoryCount());
        assertEquals(ok + 1, mgr.getOkSummary().getRowCount());
        assertEquals(failed + 1, mgr.getFailSummary().getRowCount());
        // The new row's index equals the old row count, which means it was appended at the end.
        StatsBin bin = (StatsBin) mgr.getOkSummary().getObjectAtRow(ok);
        assertEquals(2, bin.count);
    }

    @Test
    void keepsNoMoreStackTracesThanTheHistoryHolds()
    {
        StatsMgr mgr = StatsMgr.instance();
        // 2000: the history's default high water
        for (int i = 0; i <= 2000; i++)
            mgr.beginOperation(this, "get", false, true);
        assertTrue(mgr.getStackTrace().size() <= 2000);
    }
}
