package sellatix.util.tty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.util.Preferences;

import crs.CrsRouterStandIn;

import java.io.File;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CtcCLIRetrieverTest
{
    private static final String HOST = "127.0.0.1";
    private static CrsRouterStandIn router;

    @BeforeAll
    static void startRouter() throws Exception
    {
        router = new CrsRouterStandIn(0, new File("stubs/crs/sample-router.cfg")).start();
        Preferences.instance().setInt("ctc.cli", "port", router.getPort());
        TTYSessionFactory.instance().getSession(HOST, "cisco", "cisco123", TTYSessionFactory.SessionType.XML).releaseMe();
    }

    @AfterAll
    static void stopRouter() throws Exception
    {
        TTYSessionFactory.instance().destroySessions(HOST);
        router.close();
    }

    @Test
    void givesTypeVersionAndNodeIdOfTheRouter() throws Exception
    {
        CtcCLIRetriever retriever = CtcCLIRetriever.instance();
        assertEquals("crs", retriever.getNeType(HOST));
        assertEquals("03.90", retriever.getSwVersion(HOST));
        assertEquals("22334455", retriever.getNodeId(HOST));
    }

    @Test
    void reportsAHostWithNothingListeningOrThatStoppedAnswering() throws Exception
    {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0))
        {
            closedPort = s.getLocalPort();
        }
        CrsRouterStandIn other = new CrsRouterStandIn(0, new File("stubs/crs/sample-router.cfg")).start();
        try
        {
            Preferences.instance().setInt("ctc.cli", "port", closedPort);
            de.mud.jta.HostUnreachableException e = assertThrows(de.mud.jta.HostUnreachableException.class,
                () -> TTYSessionFactory.instance().getSession("localhost", "cisco", "cisco123",
                    TTYSessionFactory.SessionType.XML));
            assertTrue(e.getMessage().startsWith("Cannot connect to localhost:" + closedPort), e.getMessage());
            TTYSessionFactory.instance().destroySessions("localhost");

            Preferences.instance().setInt("ctc.cli", "port", other.getPort());
            TTYSessionFactory.instance().getSession("localhost", "cisco", "cisco123", TTYSessionFactory.SessionType.XML)
                .releaseMe();
            other.close();
            CtcCLIRetrieverException x = assertThrows(CtcCLIRetrieverException.class,
                () -> CtcCLIRetriever.instance().getNeType("localhost"));
            assertEquals("Unable to retrieve version info from node localhost", x.getMessage());
        }
        finally
        {
            TTYSessionFactory.instance().destroySessions("localhost");
            other.close();
            Preferences.instance().setInt("ctc.cli", "port", router.getPort());
        }
    }
}
