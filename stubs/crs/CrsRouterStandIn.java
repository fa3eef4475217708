/*
 * Stand-in for a Cisco CRS router (IOS XR), the device that sellatix.util.tty
 * talks to (CtcCLIRetriever and the CLI*Action classes, through the de.mud.jta
 * stand-in). A small telnet server on 127.0.0.1:
 *  - logs a user in ("Username:", "Password:"; users from the configuration file)
 *    and gives the prompt RP/0/RP0/CPU0:<hostname>#;
 *  - CLI commands: show version, show arp, show run, show controller dwdm <id>,
 *    show user tasks, xml (enters the XML agent, prompt "XML>"), exit;
 *  - XML requests (<Request><CLI><Exec>..</Exec></CLI></Request> and
 *    <Request><CLI><Configuration>..</Configuration></CLI></Request>): Exec runs the
 *    CLI command, Configuration applies IOS XR configuration lines (modes, "no",
 *    "exit", "root", "commit") to a candidate that "commit" makes the running
 *    configuration; a line it cannot apply is answered with the XR error text.
 * The running configuration, ports, ARP table, user tasks and users are read from a
 * file (see sample-router.cfg) and kept in memory.
 *
 * Start: java -cp target/classes crs.CrsRouterStandIn <port|0> <configFile>
 */
package crs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CrsRouterStandIn {

    private static final String RESPONSE = "<Response MajorVersion=\"1\" MinorVersion=\"0\">";
    private static final String RESPONSE_END = "</Response>";
    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String INVALID = "% Invalid input detected at '^' marker.";

    // ---- configuration grammar: which lines open which mode, and the leaves of each mode
    private static final class Rule {
        final String mode;
        final Pattern pattern;
        final String child;
        final String canon;
        final String check;

        Rule(String mode, String regex, String child, String canon, String check) {
            this.mode = mode;
            this.pattern = Pattern.compile(regex);
            this.child = child;
            this.canon = canon;
            this.check = check;
        }
    }

    private static final String IFNAME = "(TenGigE|POS|MgmtEth) ?(\\S+)";
    /**
     * Only the configuration lines these rules match are accepted here, far fewer than IOS XR
     * takes; any other line is answered with the invalid-input error.
     */
    private static final List<Rule> RULES = Arrays.asList(
            new Rule("top", "router static", "static", "router static", null),
            new Rule("top", "mpls traffic-eng", "te", "mpls traffic-eng", null),
            new Rule("top", "snmp-server interface " + IFNAME, "snmpif", "snmp-server interface $1$2", "if"),
            new Rule("top", "interface " + IFNAME, "if", "interface $1$2", "if"),
            new Rule("top", "controller dwdm ?(\\S+)", "dwdm", "controller dwdm$1", "dwdm"),
            new Rule("top", "hostname (\\S+)", null, "hostname $1", null),
            new Rule("static", "address-family ipv4 unicast", "static-af", "address-family ipv4 unicast", null),
            new Rule("static-af", "(\\d+\\.\\d+\\.\\d+\\.\\d+/\\d+) (\\S+)", null, "$1 $2", null),
            new Rule("te", "interface " + IFNAME, "te-if", "interface $1$2", "if"),
            new Rule("te", "lmp neighbor (\\S+)", "lmp-nbr", "lmp neighbor $1", null),
            new Rule("te", "lmp router-id (\\S+)", null, "lmp router-id $1", null),
            new Rule("te-if", "lmp data-link adjacency", "adjacency", "lmp data-link adjacency", null),
            new Rule("adjacency", "neighbor (\\S+)", null, "neighbor $1", null),
            new Rule("adjacency", "remote te-link-id unnum (\\d+)", null, "remote te-link-id unnum $1", null),
            new Rule("adjacency", "remote interface-id unnum (\\d+)", null, "remote interface-id unnum $1", null),
            new Rule("adjacency", "remote switching-capability fsc", null, "remote switching-capability fsc", null),
            new Rule("lmp-nbr", "ipcc routed", null, "ipcc routed", null),
            new Rule("lmp-nbr", "remote node-id (\\S+)", null, "remote node-id $1", null),
            new Rule("snmpif", "index persistence", null, "index persistence", null),
            new Rule("if", "ipv4 point-to-point", null, "ipv4 point-to-point", null),
            new Rule("if", "ipv4 unnumbered (\\S+)", null, "ipv4 unnumbered $1", "if1"),
            new Rule("if", "ipv4 address (\\S+) (\\S+)", null, "ipv4 address $1 $2", null),
            new Rule("if", "shutdown", null, "shutdown", null),
            new Rule("dwdm", "shutdown", null, "shutdown", null),
            new Rule("dwdm", "wavelength (\\d+)", null, "wavelength $1", "wavelength"),
            new Rule("dwdm", "g709 otu overhead tti sent ascii (\\S+)", null, "g709 otu overhead tti sent ascii $1", null),
            new Rule("dwdm", "network connection id (\\S+)", null, "network connection id $1", null));

    /** Lowest and highest ITU channel number a DWDM controller takes. */
    private static final int MIN_WAVELENGTH = 1, MAX_WAVELENGTH = 100;

    // ---- configuration tree
    private static final class Node {
        final String line;
        final String mode;
        final List<Node> children = new ArrayList<Node>();

        Node(String line, String mode) {
            this.line = line;
            this.mode = mode;
        }

        Node find(String l) {
            for (Node n : children)
                if (n.line.equals(l))
                    return n;
            return null;
        }

        Node copy() {
            Node c = new Node(line, mode);
            for (Node n : children)
                c.children.add(n.copy());
            return c;
        }

        void render(StringBuilder sb, int depth) {
            for (Node n : children) {
                sb.append(" ".repeat(depth)).append(n.line).append('\n');
                if (!n.children.isEmpty()) {
                    n.render(sb, depth + 1);
                    sb.append(" ".repeat(depth)).append("!\n");
                } else if (depth == 0) {
                    sb.append("!\n");
                }
            }
        }
    }

    private static String key(String line) {
        int sp = line.lastIndexOf(' ');
        return sp < 0 ? line : line.substring(0, sp);
    }

    // ---- the router's state
    private final Map<String, String> users = new LinkedHashMap<String, String>();
    private final Map<String, String> ports = new LinkedHashMap<String, String>();
    private final List<String[]> arp = new ArrayList<String[]>();
    private final List<String[]> tasks = new ArrayList<String[]>();
    private String version = "3.9.0[00]";
    private String chassis = "CRS-8/S";
    private String uptime = "1 day";
    private Node running = new Node("", "top");
    private final ServerSocket server;
    private volatile boolean closed;
    private final List<Socket> sessions = new ArrayList<Socket>();

    public CrsRouterStandIn(int port, File config) throws IOException {
        load(Files.readAllLines(config.toPath(), StandardCharsets.UTF_8));
        // Listens on the loopback address only, while a real router takes telnet sessions on its
        // own interfaces.
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    private void load(List<String> lines) throws IOException {
        boolean inRunning = false;
        List<Node> stack = new ArrayList<Node>();
        stack.add(running);
        for (String l : lines) {
            if (!inRunning) {
                String t = l.trim();
                if (t.isEmpty() || t.startsWith("#"))
                    continue;
                String[] w = t.split("\\s+");
                String rest = t.substring(w[0].length()).trim();
                switch (w[0]) {
                    case "user": users.put(w[1], w[2]); break;
                    case "version": version = rest; break;
                    case "chassis": chassis = rest; break;
                    case "uptime": uptime = rest; break;
                    case "port": ports.put(w[2], w[1]); break;
                    case "arp": arp.add(new String[] {w[1], w[2], w[3], w[4]}); break;
                    case "task": tasks.add(new String[] {w[1], t.substring(t.indexOf(w[1]) + w[1].length()).trim()}); break;
                    case "running-config": inRunning = true; break;
                    default: throw new IOException("Unknown line in router configuration: " + l);
                }
                continue;
            }
            String t = l.trim();
            if (t.isEmpty() || t.startsWith("!") || t.equals("end"))
                continue;
            int depth = l.length() - l.stripLeading().length();
            while (stack.size() > depth + 1)
                stack.remove(stack.size() - 1);
            Node parent = stack.get(stack.size() - 1);
            String mode = null;
            for (Rule r : RULES)
                if (r.child != null && r.mode.equals(parent.mode) && r.pattern.matcher(t).matches())
                    mode = r.child;
            Node n = new Node(t, mode);
            parent.children.add(n);
            stack.add(n);
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Accepts connections on a background thread, one thread per session. */
    public CrsRouterStandIn start() {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket s = server.accept();
                    synchronized (sessions) {
                        sessions.add(s);
                    }
                    Thread st = new Thread(() -> new Session(s).run(), "CRS stand-in session");
                    st.setDaemon(true);
                    st.start();
                } catch (IOException e) {
                    if (!closed)
                        e.printStackTrace();
                }
            }
        }, "CRS stand-in " + getPort());
        t.setDaemon(true);
        t.start();
        return this;
    }

    /** Stops the router: no more connections, open sessions are closed. */
    public void close() throws IOException {
        closed = true;
        server.close();
        synchronized (sessions) {
            for (Socket s : sessions)
                s.close();
        }
    }

    private synchronized String hostname() {
        for (Node n : running.children)
            if (n.line.startsWith("hostname "))
                return n.line.substring("hostname ".length());
        return "router";
    }

    // ---- CLI commands
    synchronized String exec(String cmd) {
        String c = cmd.trim().replaceAll("\\s+", " ");
        if (c.equals("show version"))
            return "\nCisco IOS XR Software, Version " + version + "\n"
                    + "Copyright (c) 2009 by Cisco Systems, Inc.\n\n"
                    + hostname() + " uptime is " + uptime + "\n\n"
                    + "cisco " + chassis + " (7457) processor with 4194304K bytes of memory.\n";
        if (c.equals("show arp")) {
            StringBuilder sb = new StringBuilder("\n" + "-".repeat(79) + "\n0/RP0/CPU0\n" + "-".repeat(79) + "\n");
            sb.append(String.format("%-15s %-10s %-15s %-10s %-5s %s%n", "Address", "Age", "Hardware Addr", "State", "Type", "Interface"));
            for (String[] a : arp)
                sb.append(String.format("%-15s %-10s %-15s %-10s %-5s %s%n", a[0], a[1], a[2],
                        "-".equals(a[1]) ? "Interface" : "Dynamic", "ARPA", a[3]));
            return sb.toString();
        }
        if (c.equals("show run") || c.equals("show running-config")) {
            StringBuilder sb = new StringBuilder("Building configuration...\n!! IOS XR Configuration " + version + "\n");
            running.render(sb, 0);
            return sb.append("end\n").toString();
        }
        if (c.startsWith("show controller dwdm ") || c.startsWith("show controllers dwdm ")) {
            String id = c.substring(c.lastIndexOf(' ') + 1);
            return showController(id, c);
        }
        if (c.equals("show user tasks")) {
            StringBuilder sb = new StringBuilder();
            for (String[] t : tasks)
                sb.append(String.format("Task: %20s  : %s%n", t[0], t[1]));
            return sb.toString();
        }
        // Every other command is rejected with the caret at the start of the line, whereas IOS XR
        // places the caret under the word it could not parse.
        return invalid(cmd, 0);
    }

    private String showController(String id, String cmd) {
        if (!"TenGigE".equals(ports.get(id)) && !"POS".equals(ports.get(id)))
            return invalid(cmd, cmd.length() - id.length());
        // The status is built only from the controller's configuration lines, without the measured
        // optics values or alarms a real controller reports.
        Node ctrl = running.find("controller dwdm" + id);
        List<Node> cfg = ctrl == null ? new ArrayList<Node>() : ctrl.children;
        String wl = "", tti = "", connId = "";
        boolean shut = false;
        for (Node n : cfg) {
            if (n.line.equals("shutdown"))
                shut = true;
            else if (n.line.startsWith("wavelength "))
                wl = n.line.substring("wavelength ".length());
            else if (n.line.startsWith("g709 otu overhead tti sent ascii "))
                tti = n.line.substring("g709 otu overhead tti sent ascii ".length());
            else if (n.line.startsWith("network connection id "))
                connId = n.line.substring("network connection id ".length());
        }
        return "\nController State: " + (shut ? "Administratively Down" : "Up") + "\n"
                + "\nOptics Status\n     Wavelength Info: " + (wl.isEmpty() ? "default" : "channel " + wl) + "\n"
                + "\nG709 Status\n     TX TTI: ascii " + tti + "\n"
                + "\nNetwork SRLG / connection id: " + connId + "\n";
    }

    private static String invalid(String line, int pos) {
        return line + "\n" + " ".repeat(Math.max(0, pos)) + "^\n" + INVALID + "\n";
    }

    // ---- configuration requests
    private static final class Parse {
        List<Node> ctx;
        int errorPos = -1;
    }

    /**
     * Applies configuration lines to a candidate; "commit" makes it the running
     * configuration. Stops at the first line it cannot apply.
     *
     * @return "" on success, otherwise the XR error text for the line
     */
    synchronized String configure(String text) {
        Node candidate = running.copy();
        List<Node> ctx = new ArrayList<Node>();
        ctx.add(candidate);
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("!"))
                continue;
            if (line.equals("commit")) {
                running = candidate.copy();
                continue;
            }
            if (line.equals("root") || line.equals("end")) {
                ctx.subList(1, ctx.size()).clear();
                continue;
            }
            if (line.equals("exit")) {
                if (ctx.size() > 1)
                    ctx.remove(ctx.size() - 1);
                continue;
            }
            boolean no = line.startsWith("no ");
            int errorPos = -1;
            List<Node> next = null;
            // a line not valid in the current mode is tried in the modes above it
            for (int depth = ctx.size(); depth > 0 && next == null; depth--) {
                Parse p = walk(new ArrayList<Node>(ctx.subList(0, depth)), line, no ? 3 : 0, no);
                next = p.ctx;
                errorPos = Math.max(errorPos, p.errorPos);
            }
            if (next == null)
                return invalid(line, errorPos);
            ctx = next;
        }
        return "";
    }

    private Parse walk(List<Node> path, String line, int pos, boolean no) {
        Parse result = new Parse();
        Node node = path.get(path.size() - 1);
        List<Node> parents = new ArrayList<Node>(path);
        List<Node[]> created = new ArrayList<Node[]>();
        try {
            walk(result, node, parents, path, created, line, pos, no);
        } finally {
            if (result.ctx == null) // the line does not apply here: undo the modes it opened
                for (Node[] pc : created)
                    pc[0].children.remove(pc[1]);
        }
        return result;
    }

    private void walk(Parse result, Node node, List<Node> parents, List<Node> path, List<Node[]> created,
                      String line, int pos, boolean no) {
        outer:
        while (true) {
            while (pos < line.length() && line.charAt(pos) == ' ')
                pos++;
            if (pos == line.length()) {
                if (no && node.mode != null && parents.size() > 1) {
                    parents.remove(parents.size() - 1);
                    remove(parents, node);
                    result.ctx = path;
                } else {
                    result.ctx = no ? path : parents;
                }
                return;
            }
            for (Rule r : RULES) {
                if (r.child == null || !r.mode.equals(node.mode))
                    continue;
                Matcher m = r.pattern.matcher(line).region(pos, line.length());
                if (m.lookingAt() && (m.end() == line.length() || line.charAt(m.end()) == ' ')) {
                    int bad = check(r, m);
                    if (bad >= 0) {
                        result.errorPos = bad;
                        return;
                    }
                    String canon = canon(r, m);
                    Node child = node.find(canon);
                    if (child == null) {
                        if (no) {
                            result.ctx = path; // nothing to remove
                            return;
                        }
                        child = new Node(canon, r.child);
                        node.children.add(child);
                        created.add(new Node[] {node, child});
                    }
                    node = child;
                    parents.add(child);
                    pos = m.end();
                    continue outer;
                }
            }
            boolean prefix = false;
            for (Rule r : RULES) {
                if (r.child != null || !r.mode.equals(node.mode))
                    continue;
                Matcher m = r.pattern.matcher(line).region(pos, line.length());
                if (m.matches()) {
                    int bad = check(r, m);
                    if (bad >= 0) {
                        result.errorPos = bad;
                        return;
                    }
                    String canon = canon(r, m);
                    if (no) {
                        node.children.removeIf(n -> n.line.equals(canon));
                        prune(parents);
                        result.ctx = path;
                    } else {
                        node.children.removeIf(n -> n.mode == null && key(n.line).equals(key(canon)));
                        node.children.add(new Node(canon, null));
                        result.ctx = parents;
                    }
                    return;
                }
                prefix |= m.hitEnd();
            }
            if (no && prefix) {
                // "no" with the leading words of a leaf removes that leaf
                String rest = line.substring(pos);
                node.children.removeIf(n -> n.mode == null && (n.line.equals(rest) || n.line.startsWith(rest + " ")));
                prune(parents);
                result.ctx = path;
                return;
            }
            result.errorPos = pos;
            return;
        }
    }

    private static void remove(List<Node> parents, Node node) {
        parents.get(parents.size() - 1).children.remove(node);
        prune(parents);
    }

    /** Removes modes left empty by a "no" (not the top level). */
    private static void prune(List<Node> parents) {
        for (int i = parents.size() - 1; i > 0; i--)
            if (parents.get(i).children.isEmpty())
                parents.get(i - 1).children.remove(parents.get(i));
    }

    private static String canon(Rule r, Matcher m) {
        String s = r.canon;
        for (int g = m.groupCount(); g >= 1; g--)
            s = s.replace("$" + g, m.group(g));
        return s;
    }

    /** @return the position of the word the router does not accept, or -1 */
    private int check(Rule r, Matcher m) {
        if (r.check == null)
            return -1;
        switch (r.check) {
            case "if":
                return m.group(1).equals(ports.get(m.group(2))) ? -1 : m.start(2);
            case "if1": {
                Matcher i = Pattern.compile(IFNAME).matcher(m.group(1));
                return i.matches() && i.group(1).equals(ports.get(i.group(2))) ? -1 : m.start(1);
            }
            case "dwdm": {
                String type = ports.get(m.group(1));
                return "TenGigE".equals(type) || "POS".equals(type) ? -1 : m.start(1);
            }
            default: {
                int w = Integer.parseInt(m.group(1));
                return w >= MIN_WAVELENGTH && w <= MAX_WAVELENGTH ? -1 : m.start(1);
            }
        }
    }

    // ---- XML agent
    String xmlRequest(String request) {
        StringBuilder sb = new StringBuilder(XML_HEADER).append(RESPONSE);
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = dbf.newDocumentBuilder().parse(
                    new ByteArrayInputStream(request.trim().getBytes(StandardCharsets.UTF_8)));
            Element cli = first(doc.getDocumentElement(), "CLI");
            Element exec = cli == null ? null : first(cli, "Exec");
            Element cfg = cli == null ? null : first(cli, "Configuration");
            if (exec != null) {
                sb.append("<CLI><Exec>").append(escape(exec(exec.getTextContent()))).append("</Exec></CLI>");
            } else if (cfg != null) {
                sb.append("<CLI><Configuration>").append(escape(configure(cfg.getTextContent())))
                        .append("</Configuration></CLI>");
            } else {
                // Only CLI Exec and Configuration requests are served; the real XML agent also
                // handles other request types, such as Get requests for configuration or
                // operational data, which receive this error here.
                sb.append(error(doc.getDocumentElement().getNodeName(), "0x43e82400",
                        "The XML request is not supported by this router"));
            }
        } catch (Exception e) {
            sb.append(error("Request", "0x4368a400", "XML parse error: " + e.getMessage()));
        }
        return sb.append(RESPONSE_END).toString();
    }

    private static Element first(Element parent, String name) {
        NodeList nl = parent.getElementsByTagName(name);
        return nl.getLength() == 0 ? null : (Element) nl.item(0);
    }

    private static String error(String tag, String code, String msg) {
        return "<" + tag + " ErrorCode=\"" + code + "\" ErrorMsg=\"" + escape(msg).replace("\"", "&quot;") + "\"/>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- one telnet session
    private final class Session {
        private static final int IAC = 255, SB = 250, SE = 240, AYT = 246, WILL = 251, DONT = 254, ECHO = 1, SGA = 3;

        private final Socket socket;
        private InputStream in;
        private OutputStream out;
        private boolean afterCR;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                out.write(new byte[] {(byte) IAC, (byte) WILL, ECHO, (byte) IAC, (byte) WILL, SGA});
                if (!login())
                    return;
                String prompt = "RP/0/RP0/CPU0:" + hostname() + "#";
                send("\r\n" + prompt);
                while (true) {
                    String line = readLine(true);
                    if (line == null)
                        return;
                    String cmd = line.trim();
                    if (cmd.isEmpty()) {
                        send(prompt);
                        continue;
                    }
                    if (cmd.equals("exit") || cmd.equals("logout"))
                        return;
                    if (cmd.equals("xml")) {
                        if (!xmlMode())
                            return;
                        send("\r\n" + prompt);
                        continue;
                    }
                    send(exec(line) + "\n" + prompt);
                }
            } catch (IOException e) {
                // session ends
            } finally {
                synchronized (sessions) {
                    sessions.remove(socket);
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    // closed
                }
            }
        }

        private boolean login() throws IOException {
            send("\r\n\r\nUser Access Verification\r\n\r\n");
            for (int attempt = 0; attempt < 3; attempt++) {
                send("Username: ");
                String user = readLine(true);
                if (user == null)
                    return false;
                send("Password: ");
                String pwd = readLine(false);
                if (pwd == null)
                    return false;
                String expected = users.get(user.trim());
                if (expected != null && expected.equals(pwd))
                    return true;
                send("\r\n% Authentication failed\r\n\r\n");
            }
            return false;
        }

        /** The XML agent: one request per "</Request>", "exit" leaves. */
        private boolean xmlMode() throws IOException {
            send("\r\nXML> ");
            StringBuilder sb = new StringBuilder();
            while (true) {
                int c = read();
                if (c < 0)
                    return false;
                sb.append((char) c);
                if (c == '\n' && sb.toString().trim().equals("exit"))
                    return true;
                if (sb.toString().trim().isEmpty())
                    sb.setLength(0);
                if (sb.length() >= 10 && sb.lastIndexOf("</Request>") == sb.length() - 10) {
                    String rsp = xmlRequest(new String(sb.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    send(rsp + "\r\nXML> ");
                    sb.setLength(0);
                }
            }
        }

        private String readLine(boolean echo) throws IOException {
            StringBuilder sb = new StringBuilder();
            while (true) {
                int c = read();
                if (c < 0)
                    return null;
                if (afterCR) {
                    afterCR = false;
                    if (c == '\n' || c == 0)
                        continue;
                }
                if (c == '\r' || c == '\n') {
                    afterCR = c == '\r';
                    if (echo)
                        send("\r\n");
                    return sb.toString();
                }
                if (c == 8 || c == 127) {
                    if (sb.length() > 0) {
                        sb.setLength(sb.length() - 1);
                        if (echo)
                            send("\b \b");
                    }
                    continue;
                }
                sb.append((char) c);
                if (echo)
                    out.write(c);
            }
        }

        /** Reads a data byte; drops telnet commands and answers "are you there". */
        private int read() throws IOException {
            while (true) {
                int c = in.read();
                if (c != IAC)
                    return c;
                int cmd = in.read();
                if (cmd < 0)
                    return -1;
                if (cmd == IAC)
                    return IAC;
                if (cmd == AYT) {
                    send("\r\n[Yes]\r\n");
                } else if (cmd >= WILL && cmd <= DONT) {
                    in.read();
                } else if (cmd == SB) {
                    int p = 0, b;
                    while ((b = in.read()) >= 0 && !(p == IAC && b == SE))
                        p = b;
                }
            }
        }

        private synchronized void send(String s) throws IOException {
            out.write(s.replace("\r\n", "\n").replace("\n", "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java crs.CrsRouterStandIn <port|0> <configFile>");
            System.exit(2);
        }
        CrsRouterStandIn r = new CrsRouterStandIn(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("CRS router stand-in " + r.hostname() + " listening on 127.0.0.1:" + r.getPort());
        r.start();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            r.close();
        }
    }
}
