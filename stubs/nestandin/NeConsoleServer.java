/*
 * Stand-in for a network element's Pseudo-IOS console (the node's own CLI server): serves the
 * console of a node's description on 127.0.0.1, started at login (NeElementFactory). When the
 * description enables the console, it listens at its PCLI port (telnet) or, when the console is
 * secure, at its secure port (SSH, sshd-core, with the users and passwords of the description).
 * The settings ctc.ne/pcli.port and ctc.ne/pcli.securePort override the description's ports
 * (0: any free port); the port listened at is written back into the description, so the node
 * model reports it. A plain shell: echoes what is typed, answers the commands the description
 * lists (pcli.command.<command>=<answer>), says it does not know any other, ends on "exit".
 */
package nestandin;

import sellatix.util.KDebug;
import sellatix.util.Preferences;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.keyboard.DefaultKeyboardInteractiveAuthenticator;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

class NeConsoleServer {

    private static final int IAC = 255, WILL = 251, SB = 250, SE = 240, ECHO = 1, SGA = 3;

    /** the console served for each node name */
    private static final Map<String, NeConsoleServer> servers = new HashMap<String, NeConsoleServer>();

    private final Properties desc;
    private ServerSocket telnet;
    private SshServer ssh;

    private NeConsoleServer(Properties desc) {
        this.desc = desc;
    }

    /** serves the console the description names, in place of the node's earlier one */
    static synchronized void serve(Properties desc) {
        NeConsoleServer old = servers.remove(desc.getProperty("name"));
        if (old != null) {
            old.close();
        }
        if (!Boolean.parseBoolean(desc.getProperty("pcli.enabled", "false"))) {
            return;
        }
        NeConsoleServer server = new NeConsoleServer(desc);
        try {
            if (Boolean.parseBoolean(desc.getProperty("pcli.secure", "false"))) {
                server.startSsh(port(desc, "pcli.securePort"));
            } else {
                server.startTelnet(port(desc, "pcli.port"));
            }
            servers.put(desc.getProperty("name"), server);
        } catch (IOException e) {
            if (db.on()) db.println("console of " + desc.getProperty("name") + " not served: " + e);
        }
    }

    private static int port(Properties desc, String key) {
        return Integer.parseInt(Preferences.instance().getProperty("ctc.ne", key, desc.getProperty(key, "0")));
    }

    private void startTelnet(int port) throws IOException {
        telnet = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        desc.setProperty("pcli.port", String.valueOf(telnet.getLocalPort()));
        if (db.on()) db.println(desc.getProperty("name") + ": telnet console at " + telnet.getLocalPort());
        Thread t = new Thread(() -> {
            while (!telnet.isClosed()) {
                try {
                    final Socket s = telnet.accept();
                    Thread session = new Thread(() -> {
                        try (Socket c = s) {
                            OutputStream out = c.getOutputStream();
                            out.write(new byte[] {(byte) IAC, (byte) WILL, ECHO, (byte) IAC, (byte) WILL, SGA});
                            shell(c.getInputStream(), out, true);
                        } catch (IOException e) {
                            if (db.on()) db.println("telnet session: " + e);
                        }
                    }, "NeConsole telnet session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    if (db.on()) db.println("telnet console: " + e);
                }
            }
        }, "NeConsole telnet " + port);
        t.setDaemon(true);
        t.start();
    }

    private void startSsh(int port) throws IOException {
        ssh = SshServer.setUpDefaultServer();
        ssh.setHost("127.0.0.1");
        ssh.setPort(port);
        ssh.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        ssh.setPasswordAuthenticator((user, password, session) -> password.equals(desc.getProperty("user." + user)));
        ssh.setKeyboardInteractiveAuthenticator(new DefaultKeyboardInteractiveAuthenticator());
        ssh.setShellFactory(channel -> new SshShell());
        ssh.start();
        desc.setProperty("pcli.securePort", String.valueOf(ssh.getPort()));
        if (db.on()) db.println(desc.getProperty("name") + ": SSH console at " + ssh.getPort());
    }

    private void close() {
        try {
            if (telnet != null) {
                telnet.close();
            }
            if (ssh != null) {
                ssh.stop(true);
            }
        } catch (IOException e) {
            if (db.on()) db.println("close: " + e);
        }
    }

    /** the shell: prompt, echo, answers; returns on "exit" or at the end of the input */
    private void shell(InputStream in, OutputStream out, boolean isTelnet) throws IOException {
        String prompt = desc.getProperty("name") + "#";
        write(out, "\r\n" + prompt);
        StringBuilder line = new StringBuilder();
        int last = 0;
        for (int c = in.read(); c >= 0; last = c, c = in.read()) {
            if (isTelnet && c == IAC) {
                int op = in.read();
                if (op == SB) {
                    while (op >= 0 && op != SE) {
                        op = in.read();
                    }
                } else if (op >= WILL) {
                    in.read();
                }
            } else if (c == '\n' && last == '\r') {
                continue;
            } else if (c == '\r' || c == '\n') {
                String command = line.toString().trim().replaceAll("\\s+", " ");
                line.setLength(0);
                write(out, "\r\n");
                if (command.equals("exit")) {
                    return;
                }
                if (command.length() > 0) {
                    String answer = desc.getProperty("pcli.command." + command);
                    write(out, (answer != null ? answer : "% Unknown command: " + command).replace("\n", "\r\n") + "\r\n");
                }
                write(out, prompt);
            } else if (c == '\b' || c == 127) {
                if (line.length() > 0) {
                    line.setLength(line.length() - 1);
                    write(out, "\b \b");
                }
            } else if (c >= ' ') {
                line.append((char) c);
                out.write(c);
                out.flush();
            }
        }
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** the shell of an SSH session */
    private class SshShell implements Command {
        private InputStream in;
        private OutputStream out;
        private ExitCallback exit;

        public void setInputStream(InputStream in) {
            this.in = in;
        }

        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        public void setErrorStream(OutputStream err) {
        }

        public void setExitCallback(ExitCallback callback) {
            exit = callback;
        }

        public void start(ChannelSession channel, Environment env) {
            Thread t = new Thread(() -> {
                try {
                    shell(in, out, false);
                } catch (IOException e) {
                    if (db.on()) db.println("SSH session: " + e);
                }
                exit.onExit(0);
            }, "NeConsole SSH session");
            t.setDaemon(true);
            t.start();
        }

        public void destroy(ChannelSession channel) {
        }
    }

    private static final KDebug db = new KDebug("NeStandIn");
}
