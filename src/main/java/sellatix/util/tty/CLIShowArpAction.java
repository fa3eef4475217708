/*
 * Runs "show arp" on a node as an XML CLI request and turns the reply into ARP entries. get()
 * sends the request through the inherited performAction using the single cliCmd slot, and
 * parseResponse() then reads the stored response from that same slot, so it depends on get()
 * having filled it first. The reply is parsed as XML, and the text of its first Exec element is
 * taken as the table. Each matching row becomes an ArpInfo holding IP, MAC and interface, and any
 * send or parse failure yields null rather than an exception.
 */
package sellatix.util.tty;

import sellatix.util.KDebug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Read the Arp table from CRS
 * 
 */
public class CLIShowArpAction extends CLIAction {

    private static String COMMAND = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><CLI><Exec>show arp</Exec></CLI></Request>";
    private KDebug db;

    public CLIShowArpAction(ITTYSession s, KDebug k) {
        this(s.getHostname(), k);
    }

    public CLIShowArpAction(String node, KDebug k) {
        super(node);
        db = k;
        // One slot is enough because each call to get() overwrites cliCmd[0] with a fresh request.
        cliCmd = new CLICmdRsp[1];
    }

    /**
     * public data structure to hold information about each ARP entry
     * 
     */
    public class ArpInfo {

        private String ip, mac, mgmt;

        ArpInfo(String i, String m, String mg) {
            ip = i;
            mac = m;
            mgmt = mg;
        }

        /**
         * @return the IP address of this ARP entry
         */
        public String getIp() {

            return ip;
        }

        /**
         * @return the MAC address of this ARP entry
         */
        public String getMacAddress() {
            return mac;
        }

        /**
         * @return the device name of this ARP entry
         */
        public String getMgmtInterface() {
            return mgmt;
        }
    }

    /**
     * Sends the command to read the ARP table to CRS
     * 
     * @return the list of ARP entries, or null on errors
     */
    public List<ArpInfo> get() {
        cliCmd[0] = new CLICmdRsp(COMMAND, true);
        try {
            // A true result from performAction is treated as failure here, and IO or TTY
            // exceptions likewise end in null.
            if (super.performAction(cliCmd[0])) {
                if (db.on())
                    db.println("failed to send XML command");
                return null;
            }
        } catch (java.io.IOException e) {
            return null;
        } catch (TTYException e) {
            return null;
        }
        return parseResponse();
    }

    private List<ArpInfo> parseResponse() {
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
                    db.println("response==null");
                return null;
            }
            // getBytes uses the platform default charset, which the parser then has to decode.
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
        // Parse exceptions above are only logged and leave dom null, so every one of them ends
        // here with null.
        if (dom == null) {
            if (db.on)
                db.println("Error while parsing ARP: dom==null");
            return null;
        }
        // The first Exec element below the reply's root is taken to carry the command output.
        NodeList nl = dom.getDocumentElement().getElementsByTagName("Exec");
        if (nl == null || nl.getLength() == 0) {
            if (db.on)
                db.println("Error while parsing ARP: <Exec> not found");
            return null;
        }
        Element e = (Element) nl.item(0);
        String s = e.getTextContent();

        String[] lines = s.split("\\n");
        List<ArpInfo> als = new ArrayList<ArpInfo>();
        for (int i = 4; i < lines.length; i++) {
            String[] columns = lines[i].replaceAll("\\s+", " ").split("\\s");
            if (columns.length == 6) {
                als.add(new ArpInfo(columns[0], columns[2], columns[5]));
            }
        }
        return als;
    }

}
