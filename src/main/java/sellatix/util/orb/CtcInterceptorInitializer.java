package sellatix.util.orb;

import org.omg.CORBA.LocalObject;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
import org.omg.PortableInterceptor.ORBInitializer;

/**
 * Registers CTC's client request interceptors with the ORB; named by
 * CtcJacORB in the ORBInitializerClass property.
 */
public class CtcInterceptorInitializer extends LocalObject implements ORBInitializer
{
  public void pre_init(ORBInitInfo info)
  {
    try
    {
      info.add_client_request_interceptor(ProtocolSelectionInterceptor.instance());
      info.add_client_request_interceptor(SecurityTicketInterceptor.instance());
    }
    catch (DuplicateName e)
    {
      CtcJacORB.db.printStackTrace(e);
    }
  }

  public void post_init(ORBInitInfo info)
  {
  }
}
