/*
 * Rewrites a stringified CORBA object reference so that its IIOP profiles point at another host
 * while each keeps its port. The hex text is decoded into an IOR through a JacORB CDR
 * encapsulation. Each IIOP-tagged profile is rebuilt with the new primary address. The IOR is then
 * re-encoded as hex text behind an IOR: prefix.
 */
package sellatix.util.orb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.jacorb.orb.CDRInputStream;
import org.jacorb.orb.CDROutputStream;
import org.jacorb.orb.iiop.IIOPProfile;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.IOP.TaggedProfile;
import org.omg.IOP.TaggedProfileHolder;

public class IorRewriter
  implements IIorRewriter
{
  public String rewriteIor(String key, String address) throws IOException
  {
    IOR ior = stringToIor(key);
    // Profiles are replaced in place in the decoded IOR's array; profiles that are not IIOP come
    // back unchanged.
    for(int i = 0; i < ior.profiles.length; ++i)
    {
      TaggedProfile profile = patchProfile(ior.profiles[i], address);
      ior.profiles[i] = profile;
    }
    return iorToString(ior);
  }

  /**
   * Convert a stringified reference to an IOR.
   *
   * @param input   Stringified CORBA object to convert.
   * @return  IOR encapsulated in the string.
   */
  private IOR stringToIor(String input)
  {
    input = input.toLowerCase();

    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    IOR ior;
    int len = input.length();
    // The first four characters are skipped as the prefix; for example "ior:0a1b" has effectiveLen
    // 4 and decodes to the bytes 0x0a and 0x1b.
    int effectiveLen = len - 4;
    int i;
    CDRInputStream in;

    // check for odd number of chars
    if ((effectiveLen % 2) != 0)
    {
      throw new IllegalArgumentException(
            "Odd number of characters within object reference");
    }
    for (i = 0; i < (effectiveLen / 2); i++)
    {
      bout.write((Character.digit(input.charAt(i * 2 + 4), 16) * 16) +
                 Character.digit(input.charAt(i * 2 + 5), 16));
    }
    in = new CDRInputStream(bout.toByteArray());
    // The bytes are opened as an encapsulation, which matches beginEncapsulatedArray in
    // iorToString.
    in.openEncapsulatedArray();
    ior = IORHelper.read(in);
    in.close();
    return ior;
  }

  /**
   * Converts an IOR to a stringified reference.
   *
   * @param ior is the IOR to convert
   * @return a stringified object reference
   */
  private String iorToString(IOR ior)
  {
    CDROutputStream out = new CDROutputStream();
    out.beginEncapsulatedArray();
    IORHelper.write(out, ior);
    byte[] buffer = out.getBufferCopy();
    out.close();
    StringBuffer sbuffer = new StringBuffer("IOR:");
    for (int i = 0; i < buffer.length; ++i)
    {
      // The mask drops sign extension: byte 0xF3 is -13, which shifts to -1 and masks to 15,
      // giving "f" and then "3".
      sbuffer.append(Character.forDigit( (buffer[i] >> 4) &
                                        0x0F,
                                        16));
      sbuffer.append(Character.forDigit(buffer[i] & 0x0F, 16));
    }
    return sbuffer.toString();
  }

  private TaggedProfile patchProfile(TaggedProfile profile, String address)
    throws IOException
  {
    if (profile.tag == TAG_INTERNET_IOP.value)
    {
      IIOPProfile p = new IIOPProfile(profile.profile_data);
      // The new address reuses the port of the profile's current primary address, so only the host
      // changes.
      p.patchPrimaryAddress(new org.jacorb.orb.iiop.IIOPAddress(address, ((org.jacorb.orb.iiop.IIOPAddress) p.getAddress()).getPort()));

      // Encode the profile data into a profile.
      TaggedProfileHolder result = new TaggedProfileHolder();
      p.marshal(result, null);
      return result.value;
    }
    else
    {
      return profile;
    }
  }
}
