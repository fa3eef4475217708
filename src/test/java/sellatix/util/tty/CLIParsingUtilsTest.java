/*
 * Checks CLIParsingUtils on fixed strings. Error attributes in an XML reply become ICLIError
 * values, a CLI command is wrapped in an XML Exec request, and the Exec text of a reply is
 * unescaped. For an XML error, the element name fills the CLI field and the ErrorCode attribute
 * fills the position-marker field.
 */
package sellatix.util.tty;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CLIParsingUtilsTest
{
    @Test
    void xmlErrorAttributesBecomeErrors()
    {
        ICLIError[] errs = CLIParsingUtils.getXmlErrors("<Response MajorVersion=\"1\" MinorVersion=\"0\">"
            + "<Get ErrorCode=\"0x43e82400\" ErrorMsg=\"&apos;sysdb&apos; &lt;bad&gt; path\"/></Response>");
        assertEquals(1, errs.length);
        assertEquals("Get", errs[0].getCLI());
        // Entities in the attribute are decoded: &apos; gives an apostrophe, and &lt; and &gt;
        // give the angle brackets.
        assertEquals("'sysdb' <bad> path", errs[0].getErrorMessage());
        assertEquals("0x43e82400", errs[0].getErrorPositionMarker());
    }

    @Test
    void execRequestAndReplyRoundTrip()
    {
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><CLI><Exec>show controller dwdm 0/1/0/0"
            + "</Exec></CLI></Request>", CLIParsingUtils.encloseCLICommandInXML("show controller dwdm 0/1/0/0"));
        assertEquals("a < b & c\n", CLIParsingUtils.extractCLIResponseFromXMLBody(
            "<Response MajorVersion=\"1\" MinorVersion=\"0\"><CLI><Exec>a &lt; b &amp; c\n</Exec></CLI></Response>"));
        // A null body gives an empty string rather than an exception.
        assertEquals("", CLIParsingUtils.extractCLIResponseFromXMLBody(null));
    }
}
