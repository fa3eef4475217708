/*
 * Writes a small sorted table through the CSV and HTML writers into temporary files and compares
 * the results line by line or by fragments. The shared table is shown sorted by name, so expected
 * rows run alpha, beta, gamma rather than model order; its cells hold a comma, a tab, markup
 * characters and a null, to check replacement, escaping and empty cells. The HTML writer is also
 * driven through writeFileAndContinue, addTable and closeFile to put two tables in one file, and
 * is asked to write into a missing directory.
 */
package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Export of tables (as ViewHelper does it): CSV, TSV and HTML files with title and subtitle.
 */
class TableWritersTest
{
    @TempDir
    File dir;

    static JTable table()
    {
        DefaultTableModel m = new DefaultTableModel(new Object[][] {
            {"beta", 12, "up, ok"},
            {"alpha", 1234, null},
            {"gamma", 7, "a\tb <&>"}}, new Object[] {"Name", "Slots", "Note"});
        JTable t = new JTable(m);
        t.setAutoCreateRowSorter(true);
        // One toggle sorts column 0 ascending.
        t.getRowSorter().toggleSortOrder(0); // shown sorted by name
        return t;
    }

    List<String> lines(File f) throws Exception
    {
        return Files.readAllLines(f.toPath());
    }

    @Test
    void csvReplacesTheDelimiterInsideCellsAndFollowsTheShownOrder() throws Exception
    {
        File f = new File(dir, "t.csv");
        new TableCSVWriter(null, table(), true, null, "Nodes", "All nodes").writeFile(f.getPath());
        // Title and subtitle rows are padded with empty cells to three columns; data cells start
        // with a space, the comma in up, ok becomes a semicolon, the null note is empty and the
        // tab in gamma's note stays.
        assertEquals(List.of("Nodes,,", "All nodes,,", "Name,Slots,Note",
            " alpha, 1234,", " beta, 12, up; ok", " gamma, 7, a\tb <&>"), lines(f));
    }

    @Test
    void tsvReplacesTabsInsideCells() throws Exception
    {
        File f = new File(dir, "t.tsv");
        AbstractTableWriter w = new TableCSVWriter(null, table(), true, null, "Nodes", "All nodes");
        // With tab as the delimiter, the replacement turns the tab in gamma's note into a space
        // while beta's comma stays.
        w.setDelimiter("\t");
        w.setDelimiterReplacement(" ");
        w.writeFile(f.getPath());
        assertEquals(List.of("Nodes\t\t", "All nodes\t\t", "Name\tSlots\tNote",
            " alpha\t 1234\t", " beta\t 12\t up, ok", " gamma\t 7\t a b <&>"), lines(f));
    }

    @Test
    void htmlEscapesCellsAndHoldsSeveralTablesInOneFile() throws Exception
    {
        File f = new File(dir, "t.html");
        TableHTMLWriter w = new TableHTMLWriter(null, table(), true, null, "Nodes", "All nodes");
        // Leaves the file open for more tables; closeFile ends the document with the closing html
        // tag.
        w.writeFileAndContinue(f.getPath());
        w.addTable(Boolean.TRUE, null, new JTable(new Object[][] {{"x"}}, new Object[] {"Second"}), "", "more", false);
        w.closeFile();
        String html = Files.readString(f.toPath());
        assertTrue(html.startsWith("<html>") && html.trim().endsWith("</html>"), html);
        assertTrue(html.contains("<h2>Nodes</h2>") && html.contains("<h3>All nodes</h3>"), html);
        assertTrue(html.contains("<tr><th>Name</th><th>Slots</th><th>Note</th></tr>"), html);
        // In HTML the tab stays, and the markup characters are escaped as entities.
        assertTrue(html.contains("<tr><td>gamma</td><td>7</td><td>a\tb &lt;&amp;&gt;</td></tr>"), html);
        // The null cell is written as a non-breaking space.
        assertTrue(html.contains("<td>alpha</td><td>1234</td><td>&nbsp;</td>"), html);
        assertTrue(html.contains("<h3>more</h3>") && html.contains("<th>Second</th>") && html.contains("<td>x</td>"), html);
        // An empty error string means no write failed.
        assertEquals("", w.getErrorString());
    }

    @Test
    void htmlWriterReportsAFileItCannotWrite()
    {
        TableHTMLWriter w = new TableHTMLWriter(null, table(), true, null, "Nodes", null);
        // The directory does not exist, so opening the file fails.
        String bad = new File(dir, "no/such/dir/t.html").getPath();
        try
        {
            w.writeFile(bad);
            throw new AssertionError("no IOException");
        }
        catch (java.io.IOException e)
        {
            // Besides the thrown IOException, the error string names the path that failed.
            assertTrue(w.getErrorString().contains(bad), w.getErrorString());
        }
    }
}
