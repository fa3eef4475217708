/*
 * Runs "show run" on a node and wraps the text of the first Exec element of the XML reply in a
 * Result. The Result then answers lookups against that configuration text by plain substring
 * search. Sections are found by their closing markers: "\n!\n" ends a top-level block, "\n !\n" an
 * interface inside it, and "\n  !\n" an LMP sub-block, so the indentation of the text matters.
 * get() does the send and parse and returns null on any failure, while the Result methods return
 * null when a block, line or marker is absent.
 */
package sellatix.util.tty;

import sellatix.util.KDebug;
import sellatix.util.Pair;

import com.cisco.crs.model.PlimPortId;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CLIShowRunAction extends CLIAction {
    private KDebug db;
    private static final String COMMAND = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request><CLI><Exec>show run</Exec></CLI></Request>";

    public CLIShowRunAction(ITTYSession s, KDebug k) {
        this(s.getHostname(), k);
    }

    public CLIShowRunAction(String node, KDebug k) {
        super(node);
        db = k;
        cliCmd = new CLICmdRsp[1];
    }

    /**
     * Holds the configuration text once, so it can be queried repeatedly without contacting the
     * node again.
     */
    public static class Result {
        private String text;

        public Result(String t) {
            text = t;
        }

        /**
         * 
         * @param plimID
         *            the port whose interface section is searched
         * @return a pair containing neighborLmpID and lmpType, or null
         */
        public Pair<String, PlimPortId.PlimType> getLmpNeighborAndType(PlimPortId plimID) {
            final String INTERFACES = "mpls traffic-eng";
            final String INTERFACE = "\n interface ";
            final String LMP_NEIGHBOR = "\n   neighbor ";
            // If "mpls traffic-eng" is absent, ifp is -1, which String.indexOf treats as a search
            // from the start of the text.
            int ifp = text.indexOf(INTERFACES);
            int ste = text.indexOf("\n!\n", ifp);
            int ip = text.indexOf(INTERFACE, ifp);
            // Only interface headers before the end of the traffic-engineering block are visited;
            // if no "\n!\n" follows that block, ste is -1 and the loop never runs.
            while (ip != -1 && ip < ste) {
                ip += INTERFACE.length();
                int ipa = ip;
                int ise = text.indexOf("\n !\n", ipa);
                String section = text.substring(ipa, ise + 1);
                // The first interface section containing the port's short string decides the
                // result. If that section lacks an LMP data-link adjacency block, or has no
                // neighbor line inside that block, null is returned without trying later
                // interfaces.
                if (section.indexOf(plimID.getShortString()) != -1) {
                    // The port id is rebuilt from the interface name on the header line, so the
                    // returned type comes from the interface as configured rather than from
                    // plimID.
                    PlimPortId pid = new PlimPortId(text.substring(ipa,
                            text.indexOf("\n", ipa)));
                    int lfp = section.indexOf("lmp data-link adjacency");
                    if (lfp == -1)
                        return null;
                    int ste_lfp = section.indexOf("\n  !\n", lfp);
                    if (ste_lfp == -1)
                        return null;
                    int lmi = section.indexOf(LMP_NEIGHBOR, lfp);
                    if (lmi == -1 || lmi > ste_lfp)
                        return null;
                    int lmpa = lmi + LMP_NEIGHBOR.length();
                    // For example, a line "   neighbor nodeA" inside the adjacency block yields
                    // "nodeA" after trimming.
                    return new Pair<String, PlimPortId.PlimType>(section.substring(lmpa,
                            section.indexOf("\n", lmpa)).trim(), pid.getType());
                }
                // Searches for the next header starting just past the current interface name.
                ip = text.indexOf("\n interface", ip);
            }
            return null;
        }

        public String getTtiForPlim(PlimPortId plimID) {
            final String TTI = "g709 otu overhead tti sent ascii ";
            // The controller block runs to the next "\n!\n". The TTI line must start before that
            // end, otherwise it belongs to another block and null is returned.
            int cc = text.indexOf("\ncontroller dwdm" + plimID.getShortString());
            if (cc == -1)
                return null;
            int ste = text.indexOf("\n!\n", cc);
            if (ste == -1)
                return null;
            int ttia = text.indexOf(TTI, cc);
            if (ttia == -1 || ttia > ste)
                return null;
            int eol = text.indexOf("\n", ttia);
            // Returns the rest of that line after the prefix; e.g. "g709 otu overhead tti sent
            // ascii LINK1" gives "LINK1".
            return text.substring(ttia + TTI.length(), eol);
        }

        public String getConnIdForPlim(PlimPortId plimID) {
            final String CONNID = "network connection id ";
            int cc = text.indexOf("\ncontroller dwdm" + plimID.getShortString());
            if (cc == -1)
                return null;
            int ste = text.indexOf("\n!\n", cc);
            if (ste == -1)
                return null;
            int cida = text.indexOf(CONNID, cc);
            if (cida == -1 || cida > ste)
                return null;
            int eol = text.indexOf("\n", cida);
            // Follows the same block rule as getTtiForPlim; e.g. "network connection id 42" gives
            // "42".
            return text.substring(cida + CONNID.length(), eol);
        }
    }

    public Result get() {
        cliCmd[0] = new CLICmdRsp(COMMAND, true);
        try {
            // A true result from performAction counts as failure, as do IO and TTY exceptions.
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
                    db.println("getResponse()==null");
                return null;
            }
            // getBytes uses the platform default charset, and any parse exception below leaves dom
            // null.
            dom = builder.parse(new ByteArrayInputStream(s.getBytes()));
        } catch (ParserConfigurationException pce) {
            if (db.on)
                db.println("ParseConfigurationException while parsing Lmp ID");
        } catch (SAXException se) {
            if (db.on)
                db.println("SAXException while parsing Lmp ID");
        } catch (IOException ioe) {
            if (db.on)
                db.println("IOException while parsing Lmp ID");
        }
        if (dom == null) {
            if (db.on)
                db.println("Error while parsing Lmp ID: dom==null");
            return null;
        }
        NodeList nl = dom.getDocumentElement().getElementsByTagName("Exec");
        if (nl == null || nl.getLength() == 0) {
            if (db.on)
                db.println("Error while parsing Lmp ID: <Exec> not found");
            return null;
        }
        Element e = (Element) nl.item(0);
        String s = e.getTextContent();
        return new Result(s);
    }
}
