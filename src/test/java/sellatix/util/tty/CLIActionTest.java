/*
 * Runs the CLI action classes against one router, started once for the class from
 * sample-router.cfg on a free port. Its port is stored as the ctc.cli port preference, so sessions
 * opened by TTYSessionFactory reach it. Reading actions are checked against values in the sample
 * configuration. Changing actions are checked by reading the running configuration back with
 * showRun. The tests share the router, so a change one test leaves behind, such as wavelength 42
 * on 0/1/0/1, is seen by the others. The session timeout and the port preference are static and
 * are restored in finally blocks.
 */
package sellatix.util.tty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.util.KDebug;
import sellatix.util.Pair;
import sellatix.util.Preferences;

import com.cisco.crs.model.PlimPortId;

import crs.CrsRouterStandIn;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CLIActionTest
{
    private static final String HOST = "127.0.0.1";
    private static final String MGMT = "MgmtEth0/RP0/CPU0/0";
    /** PlimPortId value of port 0/1/0/1 (each field is stored plus one) */
    private static final int PORT_0_1_0_1 = 0x01020102;
    private static final KDebug db = new KDebug("CLIActionTest");
    private static CrsRouterStandIn router;

    @BeforeAll
    static void startRouter() throws Exception
    {
        router = new CrsRouterStandIn(0, new File("stubs/crs/sample-router.cfg")).start();
        Preferences.instance().setInt("ctc.cli", "port", router.getPort());
        // Opening an XML session and handing it back with releaseMe checks in setup that login to
        // HOST works.
        TTYSessionFactory.instance().getSession(HOST, "cisco", "cisco123", TTYSessionFactory.SessionType.XML).releaseMe();
    }

    @AfterAll
    static void stopRouter() throws Exception
    {
        // Destroys the sessions held for HOST before the router they point at goes away.
        TTYSessionFactory.instance().destroySessions(HOST);
        router.close();
    }

    private static String showRun()
    {
        CLIShowRunAction action = new CLIShowRunAction(HOST, db);
        action.get();
        // The first command's reply is XML; convertXmlString turns it into the text the tests
        // search.
        return CLIParsingUtils.convertXmlString(action.getCliCmdRspArray()[0].getResponse());
    }

    @Test
    void showVersionAndArpReadTheRouter()
    {
        CLIShowVersionAction.PlatformInfo pi = new CLIShowVersionAction(HOST, db).get();
        assertEquals("crs", pi.getNeType());
        assertEquals("03.90", pi.getVersion());

        List<CLIShowArpAction.ArpInfo> arps = new CLIShowArpAction(HOST, db).get();
        assertEquals(2, arps.size());
        assertEquals("127.0.0.20", arps.get(1).getIp());
        assertEquals("0011.2233.5566", arps.get(1).getMacAddress());
        assertEquals(MGMT, arps.get(1).getMgmtInterface());
    }

    @Test
    void showRunGivesLmpNeighbourTtiAndConnectionIdOfAPort()
    {
        CLIShowRunAction.Result run = new CLIShowRunAction(HOST, db).get();
        PlimPortId port = new PlimPortId("0/1/0/0");
        Pair<String, PlimPortId.PlimType> lmp = run.getLmpNeighborAndType(port);
        assertEquals("ons15454-a", lmp.getFirst());
        assertEquals(PlimPortId.PlimType.TenGigE, lmp.getSecond());
        assertEquals("crs1-0/1/0/0", run.getTtiForPlim(port));
        assertEquals("1.2.3.4-crs1-0/1/0/0", run.getConnIdForPlim(port));
        // A port with no LMP neighbour in the configuration gives null.
        assertNull(run.getLmpNeighborAndType(new PlimPortId("0/2/0/0")));
    }

    @Test
    void showControllerDwdmAndUserTasksReadTheRouter()
    {
        String ctrl = new CLIShowControllerDwdmAction(HOST).get("0/2/0/0");
        assertTrue(ctrl.contains("Wavelength Info: channel 7"), ctrl);

        List<CLIUserTasksAction.TaskInfo> tasks = new CLIUserTasksAction(HOST, db).getUserTasks();
        assertEquals(4, tasks.size());
        CLIUserTasksAction.TaskInfo aaa = tasks.get(0);
        assertEquals("aaa", aaa.getName());
        assertTrue(aaa.canRead() && aaa.canWrite() && aaa.canExecute() && aaa.canDebug());
        CLIUserTasksAction.TaskInfo sonet = tasks.get(3);
        assertTrue(sonet.canRead());
        assertFalse(sonet.canWrite() || sonet.canExecute() || sonet.canDebug());
    }

    @Test
    void aFailedFailFastCommandLeavesTheCallerUninterrupted() throws Exception
    {
        // SESSION_TIMEOUT is static and seen by every test, so it is lowered only inside try and
        // restored in finally.
        int timeout = TTYSessionsPool.SESSION_TIMEOUT;
        TTYSessionsPool.SESSION_TIMEOUT = 200;
        try
        {
            // The host cannot be reached, and the action is expected to absorb the failure and
            // return an empty string.
            assertEquals("", new CLIShowControllerDwdmAction("no-such-router").get("0/2/0/0"));
            // Sleeping past three timeouts lets anything armed by the failed attempt fire;
            // Thread.interrupted then shows whether this thread was interrupted, and it also
            // clears the flag for later tests.
            Thread.sleep(600);
            assertFalse(Thread.interrupted());
        }
        finally
        {
            TTYSessionsPool.SESSION_TIMEOUT = timeout;
        }
    }

    @Test
    void controlChannelIsCreatedAndDeleted()
    {
        CLIControlChannelAction action = new CLIControlChannelAction(HOST, db);
        // In these actions false means the router accepted the commands and true means it reported
        // an error, as the rejected requests further down show.
        assertFalse(action.create("127.0.0.30", HOST, MGMT));
        String run = showRun();
        // The leading newline and indentation tie the route and the lmp block to their exact place
        // in the configuration, not just to any occurrence of the address.
        assertTrue(run.contains("\n  127.0.0.30/32 " + MGMT + "\n"), run);
        assertTrue(run.contains("\n lmp neighbor 127.0.0.30\n  ipcc routed\n  remote node-id 127.0.0.30\n !\n"), run);

        assertFalse(action.delete("127.0.0.30"));
        run = showRun();
        assertFalse(run.contains("127.0.0.30"), run);
    }

    @Test
    void dataLinkIsCreatedAndDeleted()
    {
        CLIDataLinkAction action = new CLIDataLinkAction(HOST, db);
        assertFalse(action.create(PlimPortId.PlimType.TenGigE, "0/1/0/1", "127.0.0.40", MGMT, 5, 6, 10, true));
        PlimPortId port = new PlimPortId("0/1/0/1");
        Pair<String, PlimPortId.PlimType> lmp = new CLIShowRunAction(HOST, db).get().getLmpNeighborAndType(port);
        assertEquals("127.0.0.40", lmp.getFirst());
        assertEquals(PlimPortId.PlimType.TenGigE, lmp.getSecond());
        String run = showRun();
        assertTrue(run.contains("\ninterface TenGigE0/1/0/1\n ipv4 point-to-point\n ipv4 unnumbered " + MGMT + "\n!\n"), run);
        // The 10 passed to create shows up here as wavelength 10 of controller dwdm0/1/0/1.
        assertTrue(run.contains("\ncontroller dwdm0/1/0/1\n wavelength 10\n!\n"), run);

        assertFalse(action.delete(PlimPortId.PlimType.TenGigE, "0/1/0/1", true));
        // After delete the port has no LMP neighbour, just as before the test.
        assertNull(new CLIShowRunAction(HOST, db).get().getLmpNeighborAndType(port));
        assertFalse(showRun().contains("interface TenGigE0/1/0/1"));
    }

    @Test
    void wavelengthAndShutdownAreSet()
    {
        CLIWavelengthAction action = new CLIWavelengthAction(HOST);
        // setWavelength takes the port as the packed PlimPortId number, while setShutdown takes
        // its text form.
        assertFalse(action.setWavelength(PORT_0_1_0_1, 42));
        String ctrl = new CLIShowControllerDwdmAction(HOST).get("0/1/0/1");
        assertTrue(ctrl.contains("Controller State: Up") && ctrl.contains("channel 42"), ctrl);

        assertFalse(action.setShutdown("0/1/0/1", true));
        // shutdown is listed after the wavelength line, and setting it back to false removes only
        // that line.
        assertTrue(showRun().contains("\ncontroller dwdm0/1/0/1\n wavelength 42\n shutdown\n!\n"));
        assertFalse(action.setShutdown("0/1/0/1", false));
        assertTrue(showRun().contains("\ncontroller dwdm0/1/0/1\n wavelength 42\n!\n"));
    }

    @Test
    void aRequestTheRouterRejectsReportsAnErrorAndChangesNothing()
    {
        CLIWavelengthAction action = new CLIWavelengthAction(HOST);
        // 0/9/0/0 is rejected by the router, so the action returns true and keeps the error.
        assertTrue(action.setShutdown("0/9/0/0", true));
        ICLIError[] errs = action.getCliCmdRspArray()[0].getCliError();
        assertEquals(1, errs.length);
        assertEquals("controller dwdm 0/9/0/0", errs[0].getCLI());
        // The marker has 16 blanks before the caret, so it points at index 16 of the command:
        // "controller" (10) plus a blank, "dwdm" (4) plus a blank is 16, which is where "0/9/0/0"
        // starts.
        assertEquals("                ^", errs[0].getErrorPositionMarker());
        assertEquals("% Invalid input detected at '^' marker.", errs[0].getErrorMessage());
        assertFalse(showRun().contains("0/9/0/0"));

        String before = showRun();
        // Wavelength 500 is refused too, and the unchanged running configuration shows none of the
        // request was applied.
        assertTrue(action.setWavelength(PORT_0_1_0_1, 500));
        assertEquals(before, showRun());
    }

    @Test
    void aWrongPasswordIsRefused()
    {
        TTYSessionFactory.instance().destroySessions("localhost");
        try
        {
            // A wrong password surfaces as HostUnreachableException, and its message names the
            // authentication failure.
            IOException e = assertThrows(de.mud.jta.HostUnreachableException.class, () -> TTYSessionFactory
                .instance().getSession("localhost", "cisco", "wrong", TTYSessionFactory.SessionType.CLI));
            assertTrue(e.getMessage().contains("Authentication failed"), e.getMessage());
        }
        finally
        {
            TTYSessionFactory.instance().destroySessions("localhost");
        }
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
        // Nothing listens on this port once the socket is closed, so connecting to it is refused.
        int closedPort;
        try (ServerSocket s = new ServerSocket(0))
        {
            closedPort = s.getLocalPort();
        }
        // A second router, so closing it does not disturb the one the other tests use.
        CrsRouterStandIn other = new CrsRouterStandIn(0, new File("stubs/crs/sample-router.cfg")).start();
        try
        {
            Preferences.instance().setInt("ctc.cli", "port", closedPort);
            de.mud.jta.HostUnreachableException e = assertThrows(de.mud.jta.HostUnreachableException.class,
                () -> TTYSessionFactory.instance().getSession("localhost", "cisco", "cisco123",
                    TTYSessionFactory.SessionType.XML));
            assertTrue(e.getMessage().startsWith("Cannot connect to localhost:" + closedPort), e.getMessage());
            TTYSessionFactory.instance().destroySessions("localhost");

            // A session is opened and released while the second router is up, and then the router
            // is closed. getNeType therefore works with a released session whose peer is gone, and
            // it must report CtcCLIRetrieverException.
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
            // Points the port preference back at the shared router for the tests that follow.
            Preferences.instance().setInt("ctc.cli", "port", router.getPort());
        }
    }
}
