/*
 * Runs "show version" on a node and reduces the reply to a PlatformInfo holding the element type
 * and software version. get() sends the request held in the single cliCmd slot, and
 * parseResponse() reads the response from that same slot, parses it as XML and takes the text of
 * its first Exec element. Send and parse failures end in null. A reply that parses but lacks the
 * expected markers still gives a PlatformInfo, with empty fields.
 */
package sellatix.util.tty;

import sellatix.util.KDebug;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CLIShowVersionAction extends CLIAction {

    private static String COMMAND = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><CLI><Exec>show version</Exec></CLI></Request>";
    private KDebug db;

    public static class PlatformInfo {

        private String neType, swVersion;

        PlatformInfo(String n, String v) {
            neType = n;
            swVersion = v;
        }

        public String getNeType() {
            return neType;
        }

        public String getVersion() {
            return swVersion;
        }

        @Override
        public String toString() {
            return "Ne Type=" + neType + ", S/W Version=" + swVersion;
        }
    }

    public CLIShowVersionAction(ITTYSession s, KDebug k) {
        this(s.getHostname(), k);
    }

    public CLIShowVersionAction(String node, KDebug k) {
        super(node);
        db = k;
        cliCmd = new CLICmdRsp[1];
    }

    /**
     * Sends the command for extracting the version info of CRS
     * 
     * @return the platform info, or null on errors
     */
    public PlatformInfo get() {
        cliCmd[0] = new CLICmdRsp(COMMAND, true);
        try {
            // A true result from performAction is treated as failure.
            if (super.performAction(cliCmd[0])) {
                if (db.on())
                    db.println("failed to send XML command");
                return null;
            }
        } catch (IOException e) {
            return null;
        } catch (TTYException e) {
            return null;
        }
        return parseResponse();
    }

    private PlatformInfo parseResponse() {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        Document dom = null;
        try {
            // do not resolve external entities or DTDs from the response
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = dbf.newDocumentBuilder();
            String s = cliCmd[0].getResponse();
            if (s == null) {
                if (db.on)
                    db.println("response == null");
                return null;
            }
            dom = builder.parse(new ByteArrayInputStream(s.getBytes()));
        } catch (ParserConfigurationException pce) {
            if (db.on)
                db.println("ParseConfigurationException while parsing ARP");
        } catch (SAXException se) {
            if (db.on)
                db.println("SAXException while parsing ARP");
        } catch (IOException ioe) {
            if (db.on)
                db.println("IOException while parsing ARP");
        }
        // Every parse exception above is only logged and leaves dom null, so it ends here with
        // null.
        if (dom == null) {
            if (db.on)
                db.println("Error while parsing ARP: dom==null");
            return null;
        }
        NodeList nl = dom.getDocumentElement().getElementsByTagName("Exec");
        if (nl == null || nl.getLength() == 0) {
            if (db.on)
                db.println("Error while parsing ARP: <Exec> not found");
            return null;
        }
        Element e = (Element) nl.item(0);
        String s = e.getTextContent();
        String ne_type = "";
        String sw_version = "";
        // neType is "crs" only when the text contains "cisco CRS"; otherwise it stays empty.
        if (s.indexOf("cisco CRS") != -1)
            ne_type = "crs";
        final String VTAG = " Version ";
        int vi = s.indexOf(VTAG);
        if (vi != -1) {
            vi += VTAG.length();
            // Takes the five characters after " Version ", drops the fourth and prefixes a zero:
            // "3.4.1" becomes "0" + "3.4" + "1", giving "03.41". Without the tag the version stays
            // empty.
            sw_version = s.substring(vi, vi + 5);
            sw_version = "0" + sw_version.substring(0, 3)
                    + sw_version.substring(4, 5);
        }
        return new PlatformInfo(ne_type, sw_version);
    }
}
