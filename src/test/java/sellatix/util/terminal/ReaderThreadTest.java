/*
 * Drives the terminal reader threads against real peers on loopback. The peers are a telnet
 * session to the router started from sample-router.cfg, a telnet peer that drops the line in the
 * middle of a command, and an SSH session to an embedded SSHD server running EchoShell. Processor
 * is the IDataProcessor a reader feeds: it appends each chunk under its monitor and wakes waitFor,
 * and it counts down a latch when the reader reports termination. Each session ends with the peer
 * going away, and the test waits on that latch.
 */
package sellatix.util.terminal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.util.Preferences;

import crs.CrsRouterStandIn;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.jupiter.api.Test;

class ReaderThreadTest
{
    /** Collects what a reader thread delivers. */
    private static class Processor implements IDataProcessor
    {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final CountDownLatch terminated = new CountDownLatch(1);

        /**
         * Synchronized with waitFor so the buffer is never read while it is being appended to;
         * notifyAll wakes a waiter at once rather than after its 200 ms poll.
         */
        public synchronized void incomingData(byte[] b_in, int len_in, byte[] b_out, int len_out, Object sender)
        {
            data.write(b_in, 0, len_in);
            notifyAll();
        }

        public void terminated(Object sender)
        {
            terminated.countDown();
        }

        /**
         * Returns whatever has arrived even when the text never came within ten seconds, so
         * callers assert on the returned text instead of catching a timeout.
         */
        synchronized String waitFor(String text) throws InterruptedException
        {
            long end = System.currentTimeMillis() + 10000;
            while (!data.toString().contains(text) && System.currentTimeMillis() < end)
                wait(200);
            return data.toString();
        }
    }

    @Test
    void telnetSessionToTheRouter() throws Exception
    {
        // Port 0 lets the router bind any free port, which getPort reads back.
        CrsRouterStandIn router = new CrsRouterStandIn(0, new File("stubs/crs/sample-router.cfg")).start();
        try
        {
            Processor p = new Processor();
            TelnetReaderThread reader = new TelnetReaderThread();
            reader.connect("127.0.0.1", router.getPort(), "cisco", "cisco123", p);
            // The login prompts reach the processor, and the test answers them itself by writing
            // the user and the password.
            assertTrue(p.waitFor("Username: ").endsWith("Username: "));
            reader.write("cisco\r\n");
            p.waitFor("Password: ");
            reader.write("cisco123\r\n");
            p.waitFor("crs1#");
            reader.write("show version\r\n");
            String out = p.waitFor("cisco CRS-8/S");
            assertTrue(out.contains("Cisco IOS XR Software, Version 3.9.0[00]"), out);
            // the router's IAC WILL ECHO / WILL SGA were negotiated, not delivered
            assertFalse(out.contains("\u00ff"));
            reader.write("exit\r\n");
            // The exit command makes the router close the session, and the reader must notice the
            // closed socket and call terminated.
            assertTrue(p.terminated.await(10, TimeUnit.SECONDS));
            assertFalse(reader.isConnected());
        }
        finally
        {
            router.close();
        }
    }

    @Test
    void telnetSessionEndsWhenThePeerClosesInsideACommand() throws Exception
    {
        // Backlog 1 on the loopback address is enough for the single connection this test makes.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()))
        {
            // The peer runs on its own thread so the test thread is free to connect to it.
            new Thread(() -> {
                try (java.net.Socket peer = server.accept())
                {
                    peer.getOutputStream().write(new byte[] {(byte) 0xff});   // IAC, then the connection closes
                }
                catch (java.io.IOException e)
                {
                    // the test fails on the missing end
                }
            }).start();
            Processor p = new Processor();
            TelnetReaderThread reader = new TelnetReaderThread();
            // Empty credentials are passed because this peer never prompts.
            reader.connect("127.0.0.1", server.getLocalPort(), "", "", p);
            // Passes only if the reader treats end of stream inside an unfinished telnet command
            // as the end of the session.
            assertTrue(p.terminated.await(10, TimeUnit.SECONDS));
            assertFalse(reader.isConnected());
        }
    }

    /** A shell that answers each line and ends on "exit". */
    private static class EchoShell implements Command, Runnable
    {
        /**
         * Set by the SSH server through the setters before start is called.
         */
        private java.io.InputStream in;
        private OutputStream out;
        private org.apache.sshd.server.ExitCallback exit;

        public void setInputStream(java.io.InputStream in) { this.in = in; }
        public void setOutputStream(OutputStream out) { this.out = out; }
        public void setErrorStream(OutputStream err) { }
        public void setExitCallback(org.apache.sshd.server.ExitCallback exit) { this.exit = exit; }
        public void start(org.apache.sshd.server.channel.ChannelSession channel, org.apache.sshd.server.Environment env)
        {
            // Runs the loop on its own thread so start returns at once.
            new Thread(this).start();
        }
        public void destroy(org.apache.sshd.server.channel.ChannelSession channel) { }

        public void run()
        {
            try
            {
                BufferedReader r = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = r.readLine()) != null && !line.equals("exit"))
                {
                    out.write(("you said " + line + "\r\n").getBytes());
                    out.flush();
                }
            }
            catch (Exception e)
            {
                // channel closed
            }
            // Reached on exit, at end of input or after a channel error; reporting status 0 lets
            // the server close the channel, which ends the client's session.
            exit.onExit(0);
        }
    }

    @Test
    void sshSessionToAShell() throws Exception
    {
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        // Port 0 picks a free port; getPort, read after start, gives the bound one.
        sshd.setPort(0);
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
        keys.setAlgorithm("EC");
        keys.setKeySize(256);
        sshd.setKeyPairProvider(keys);
        sshd.setPasswordAuthenticator((user, pwd, session) -> "cisco".equals(user) && "cisco123".equals(pwd));
        sshd.setKeyboardInteractiveAuthenticator(null); // password only: keyboard-interactive would ask in a dialog
        sshd.setShellFactory(channel -> new EchoShell());
        sshd.start();
        try
        {
            Processor p = new Processor();
            // Used through its SshReaderThread type; the test expects the session to be open as
            // soon as connect returns.
            SshReaderThread reader = new PCLISshReaderThread();
            reader.connect("127.0.0.1", sshd.getPort(), "cisco", "cisco123", p);
            assertTrue(reader.isConnected());
            // A bare newline suffices because EchoShell reads lines with BufferedReader.
            reader.write("show version\n");
            assertTrue(p.waitFor("you said show version").contains("you said show version"));
            reader.write("exit\n");
            assertTrue(p.terminated.await(10, TimeUnit.SECONDS));
            assertFalse(reader.isConnected());
        }
        finally
        {
            sshd.stop(true);
        }
    }
}
