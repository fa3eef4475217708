/*
 * Starts the ORB through OngORB.init on a free port taken from Preferences and checks that it
 * really listens there. It then checks that references it stringifies carry that host and port,
 * and moves a reference to another host with IorRewriter. The port preference is set before init,
 * because the test expects the ORB's IIOP port to equal it. The address() helper decodes a
 * stringified reference by hand: the hex text becomes CDR bytes, and the first IIOP profile in
 * them gives the address.
 */
package sellatix.util.orb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import sellatix.util.Preferences;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.jacorb.orb.CDRInputStream;
import org.jacorb.orb.iiop.IIOPAddress;
import org.jacorb.orb.iiop.IIOPProfile;
import org.junit.jupiter.api.Test;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

class OngORBTest
{
    /** The address of the first IIOP profile of a stringified reference. */
    private static IIOPAddress address(String ior)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Starting at index 4 skips the four-character "IOR:" prefix of a stringified reference,
        // and each following pair of hex digits becomes one byte.
        for (int i = 4; i < ior.length(); i += 2)
            bytes.write(Integer.parseInt(ior.substring(i, i + 2), 16));
        CDRInputStream in = new CDRInputStream(bytes.toByteArray());
        // The bytes form a CDR encapsulation, so its leading byte-order flag must be consumed
        // before IORHelper can read the IOR.
        in.openEncapsulatedArray();
        IOR parsed = IORHelper.read(in);
        // Only the first profile is decoded, and getAddress is cast because it is declared with a
        // more general address type.
        return (IIOPAddress) new IIOPProfile(parsed.profiles[0].profile_data).getAddress();
    }

    @Test
    void orbListensOnTheConfiguredPortAndIorsAreMovedToAnotherHost() throws Exception
    {
        int port;
        // Binding port 0 lets the system pick a free port, and closing the socket at once leaves
        // that number for the ORB.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        Preferences.instance().setInt("ong.orb", "iioplistenerport", port);
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");

        IOngORB orb = OngORB.init(new String[0], props);
        assertEquals(port, ((ICtcORB) orb).getIiopPort());
        // The connect succeeds only if the ORB's listener is already bound to the port.
        new Socket("127.0.0.1", port).close();

        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        String ior = orb.object_to_string(root.create_reference("IDL:Test:1.0"));
        IIOPAddress local = address(ior);
        assertEquals("127.0.0.1", local.getIP());
        assertEquals(port, local.getPort());
        org.omg.CORBA.Object obj = orb.string_to_object(ior);
        assertEquals(obj.hashCode(), obj.hashCode());

        // The rewritten string must differ from the original yet keep the port, so only the host
        // of the profile is expected to change.
        String moved = new IorRewriter().rewriteIor(ior, "127.0.0.9");
        assertNotEquals(ior, moved);
        assertEquals("127.0.0.9", address(moved).getIP());
        assertEquals(port, address(moved).getPort());
        assertNotNull(orb.string_to_object(moved));
    }
}
