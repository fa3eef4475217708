package sellatix.util.orb;

import sellatix.util.IPAddressTranslator;

import org.jacorb.orb.IORMutator;
import org.jacorb.orb.iiop.IIOPAddress;
import org.jacorb.orb.iiop.IIOPProfile;
import org.omg.IOP.IOR;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.IOP.TaggedProfile;
import org.omg.IOP.TaggedProfileHolder;

/**
 * IOR mutator named by CtcJacORB: object references received from a node
 * name the node's virtual address; their IIOP profiles are moved to the
 * node's actual address (IPAddressTranslator), keeping the port.
 * Outgoing references are left alone.
 */
public class CtcIorMutator extends IORMutator
{
  public IOR mutateIncoming(IOR ior)
  {
    for (int i = 0; i < ior.profiles.length; ++i)
    {
      TaggedProfile profile = ior.profiles[i];
      if (profile.tag != TAG_INTERNET_IOP.value)
        continue;
      IIOPProfile p = new IIOPProfile(profile.profile_data);
      IIOPAddress address = (IIOPAddress) p.getAddress();
      String actual = IPAddressTranslator.instance().getActualAddressDisplay(address.getIP());
      if (actual.equals(address.getIP()))
        continue;
      p.patchPrimaryAddress(new IIOPAddress(actual, address.getPort()));
      TaggedProfileHolder result = new TaggedProfileHolder();
      p.marshal(result, null);
      ior.profiles[i] = result.value;
    }
    return ior;
  }

  public IOR mutateOutgoing(IOR ior)
  {
    return ior;
  }
}
