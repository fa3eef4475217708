/*
 * Each test writes small XML files into a JUnit temporary directory and runs a parser main or
 * DOMXIncluder.merge on them. output() swaps System.out for a buffer while a main runs and
 * restores it in finally, so what the main prints can be asserted even when it throws.
 * XercesDOMParser is expected to print the document indented and to print a parse error for a
 * malformed one. XIncludeXercesDOMParser writes the expanded document to the file named by its
 * second argument.
 */
package sellatix.util.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * The XML parser mains, run as a user runs them, and the include rules they rest on.
 */
class XmlMainsTest
{
    /**
     * JUnit gives each test a fresh directory and deletes it afterwards.
     */
    @TempDir
    File dir;

    /**
     * The XInclude namespace declaration, added to each root element that uses xi:include.
     */
    static final String XI = "xmlns:xi=\"http://www.w3.org/2001/XInclude\"";

    File write(String name, String text) throws Exception
    {
        File f = new File(dir, name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    static String output(Runnable main) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep output from being held in the PrintStream or
        // garbled when it is decoded.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try
        {
            main.run();
        }
        finally
        {
            // Restoring System.out in finally keeps it working for later tests when a main throws.
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    @Test
    void xercesDOMParserPrintsTheDocumentIndentedAndReportsAMalformedOne() throws Exception
    {
        File ok = write("node.xml", "<node name=\"n1\"><shelf id=\"1\"><slot n=\"3\">OC48</slot></shelf></node>");
        String out = output(() -> XercesDOMParser.main(new String[] {ok.getPath()}));
        assertTrue(out.contains("<node name=\"n1\">\n  <shelf id=\"1\">\n    <slot n=\"3\">OC48</slot>"), out);

        File bad = write("bad.xml", "<node><shelf></node>");
        out = output(() -> XercesDOMParser.main(new String[] {bad.getPath()}));
        // The malformed file leaves shelf unclosed, so the printed error is expected to name it.
        assertTrue(out.contains("SAXParseException") && out.contains("shelf"), out);
    }

    @Test
    void xincludeParserWritesTheExpandedDocument() throws Exception
    {
        write("shelf.xml", "<shelf id=\"1\"><slot n=\"3\"/></shelf>");
        write("notes.txt", "spare & cold");
        // The three includes cover an href given as a plain path, a file URI included as text, and
        // a missing file whose fallback content is used instead.
        File main = write("node.xml", "<node " + XI + "><xi:include href=\"" + new File(dir, "shelf.xml").getPath()
            + "\"/><note><xi:include parse=\"text\" href=\"" + new File(dir, "notes.txt").toURI() + "\"/></note>"
            + "<xi:include href=\"missing.xml\"><xi:fallback><none/></xi:fallback></xi:include></node>");
        File out = new File(dir, "out.xml");
        XIncludeXercesDOMParser.main(new String[] {main.getPath(), out.getPath()});
        String text = Files.readString(out.toPath());
        assertTrue(text.contains("<shelf id=\"1\">") && text.contains("<slot n=\"3\"/>"), text);
        // Text inclusion escapes & as &amp; in the output, and no xi:include element or namespace
        // declaration may remain.
        assertTrue(text.contains("<note>spare &amp; cold</note>") && text.contains("<none/>"), text);
        assertFalse(text.contains("include"), text);
    }

    Document parse(File f) throws Exception
    {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        // With namespace awareness, xi:include elements carry the XInclude namespace URI instead
        // of only a prefixed name.
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f);
    }

    @Test
    void circularIncludesAndUnknownParseModesAreRefused() throws Exception
    {
        File a = write("a.xml", "<a " + XI + "><xi:include href=\"b.xml\"/></a>");
        write("b.xml", "<b " + XI + "><xi:include href=\"a.xml\"/></b>");
        // a.xml includes b.xml, which includes a.xml back, so merge must detect the loop instead
        // of expanding it without end.
        assertThrows(CircularIncludeException.class, () -> DOMXIncluder.merge(parse(a), null));

        File c = write("c.xml", "<c " + XI + "><xi:include parse=\"binary\" href=\"b.xml\"/></c>");
        // binary is not one of the XInclude parse values, which are xml and text.
        assertThrows(BadParseAttributeException.class, () -> DOMXIncluder.merge(parse(c), null));
    }
}
