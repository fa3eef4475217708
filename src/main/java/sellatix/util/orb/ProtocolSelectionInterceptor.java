/*
 * Traces each outgoing request when the CtcJacORB debug channel is on, giving its operation, its
 * stringified target and whether the ORB chose an IIOP profile. It is used as one shared instance
 * and needs init() with the ORB before it traces anything.
 */
package sellatix.util.orb;

import org.omg.CORBA.LocalObject;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.IOP.TaggedProfile;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;

/**
 * Client request interceptor that traces, per request, the target and the
 * protocol profile the ORB selected for it (CtcJacORB debug channel).
 */
public class ProtocolSelectionInterceptor extends LocalObject implements ClientRequestInterceptor
{
  private static final ProtocolSelectionInterceptor mInstance = new ProtocolSelectionInterceptor();

  /**
   * Null until init(); until then send_request traces nothing.
   */
  private org.jacorb.orb.ORB orb;

  private ProtocolSelectionInterceptor()
  {
  }

  public static ProtocolSelectionInterceptor instance()
  {
    return mInstance;
  }

  /** Called once the ORB is created. */
  public void init(org.jacorb.orb.ORB orb)
  {
    this.orb = orb;
  }

  public String name()
  {
    return "ProtocolSelectionInterceptor";
  }

  public void destroy()
  {
  }

  public void send_request(ClientRequestInfo ri)
  {
    if (CtcJacORB.db.on() && orb != null)
    {
      TaggedProfile p = ri.effective_profile();
      // Profiles other than IIOP are shown by their numeric tag.
      CtcJacORB.db.println(ri.operation() + " on " + orb.object_to_string(ri.effective_target()) + " via "
        + (p.tag == TAG_INTERNET_IOP.value ? "IIOP" : "profile tag " + p.tag));
    }
  }

  public void send_poll(ClientRequestInfo ri)
  {
  }

  public void receive_reply(ClientRequestInfo ri)
  {
  }

  public void receive_exception(ClientRequestInfo ri)
  {
  }

  public void receive_other(ClientRequestInfo ri)
  {
  }
}
