/*
 * Feeds a TL1 response through a real loopback socket into the reader thread. The test checks that
 * the processor receives every byte unchanged and that it is told when the stream ends.
 */
package sellatix.cms.ui.tl1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ISReaderThreadTest
{
    @Test
    void handsATl1StreamToTheProcessor() throws Exception
    {
        String tl1 = "\r\n\n   \"NODE-1\" 24-01-01 10:00:00\r\nM  1 COMPLD\r\n   \"SLOT-1:PLUGGED\"\r\n;";
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        CountDownLatch done = new CountDownLatch(1);
        // Port 0 lets the system pick a free port; the backlog of 1 holds the client's connection
        // until accept.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            Socket client = new Socket("127.0.0.1", server.getLocalPort());
            // The test never calls start, so building the reader is what begins reading; each
            // chunk read reaches incomingData, and terminated fires at end of stream.
            new ISReaderThread(client.getInputStream(), new DataProcessor()
            {
                public void incomingData(byte[] b_in, int len_in, byte[] b_out, int len_out, Object sender)
                {
                    got.write(b_in, 0, len_in);
                }

                public void terminated(Object sender)
                {
                    done.countDown();
                }
            });
            // Closing the accepted socket ends the client's stream, and that end is what makes the
            // reader call terminated.
            try (Socket ne = server.accept(); OutputStream out = ne.getOutputStream())
            {
                out.write(tl1.getBytes("US-ASCII"));
            }
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // The collected bytes equal the sent text, including the leading blank lines and the
            // final ';'.
            assertEquals(tl1, got.toString("US-ASCII"));
            // After it terminates, the reader has closed the client socket.
            assertTrue(client.isClosed());
        }
    }
}
