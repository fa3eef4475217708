package sellatix.util.orb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.LocalObject;
import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;

/**
 * Client request interceptor that adds service contexts (e.g. a node's
 * security ticket) to every request sent to the target they were added for.
 * Targets are told apart by their stringified reference.
 */
public class SecurityTicketInterceptor extends LocalObject implements ClientRequestInterceptor
{
  private static final SecurityTicketInterceptor mInstance = new SecurityTicketInterceptor();

  private org.jacorb.orb.ORB orb;

  /** Service contexts per stringified target */
  private final Map<String, List<ServiceContext>> contexts = new HashMap<String, List<ServiceContext>>();

  private SecurityTicketInterceptor()
  {
  }

  public static SecurityTicketInterceptor instance()
  {
    return mInstance;
  }

  /** Called once the ORB is created. */
  public void init(org.jacorb.orb.ORB orb)
  {
    this.orb = orb;
  }

  /**
   * Adds a service context to the requests sent to target.
   *
   * @return true if it was added, false if that context was already there
   */
  public static boolean addServiceContext(int id, byte[] contextData, Object target)
  {
    return mInstance.add(id, contextData, target);
  }

  /**
   * Removes a service context added with addServiceContext.
   *
   * @return true if it was there
   */
  public static boolean removeServiceContext(int id, byte[] contextData, Object target)
  {
    return mInstance.remove(id, contextData, target);
  }

  private String key(Object target)
  {
    if (target instanceof org.omg.CORBA.Object && orb != null)
      return orb.object_to_string((org.omg.CORBA.Object) target);
    return String.valueOf(target);
  }

  private synchronized boolean add(int id, byte[] data, Object target)
  {
    String k = key(target);
    List<ServiceContext> list = contexts.get(k);
    if (list == null)
    {
      list = new ArrayList<ServiceContext>();
      contexts.put(k, list);
    }
    for (ServiceContext sc : list)
      if (sc.context_id == id && Arrays.equals(sc.context_data, data))
        return false;
    list.add(new ServiceContext(id, data));
    return true;
  }

  private synchronized boolean remove(int id, byte[] data, Object target)
  {
    List<ServiceContext> list = contexts.get(key(target));
    if (list == null)
      return false;
    for (Iterator<ServiceContext> i = list.iterator(); i.hasNext();)
    {
      ServiceContext sc = i.next();
      if (sc.context_id == id && Arrays.equals(sc.context_data, data))
      {
        i.remove();
        return true;
      }
    }
    return false;
  }

  public String name()
  {
    return "SecurityTicketInterceptor";
  }

  public void destroy()
  {
  }

  public void send_request(ClientRequestInfo ri)
  {
    List<ServiceContext> list;
    synchronized (this)
    {
      list = contexts.get(key(ri.target()));
      if (list == null)
        return;
      list = new ArrayList<ServiceContext>(list);
    }
    for (ServiceContext sc : list)
      ri.add_request_service_context(sc, true);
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
