/*
 * Carries one VLAN's settings as a serializable bean: a short id and a name, plus boolean flags
 * for protection, selection, MAC learning and IGMP behaviour, each with a getter and a setter. It
 * also offers a validity test, a comparison that takes a plain Object, and a one-string rendering
 * of the attributes.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IVlanInfo extends Serializable
{
  public short getVlanId();
  public void setVlanId(short vlanId);

  public String getVlanName();
  public void setVlanName(String vlanName);

  public boolean isVlanProtected();
  public void setVlanProtection(boolean isVlanProtected);

  public boolean isValid();
  public int compareTo(Object o);

  public boolean isVlanSelect();
  public void setVlanSelect(boolean isVlanSelect);

  public boolean isMacLearning();
  public void setMacLearning(boolean macLearning);

  public boolean isIgmp();
  public void setIgmp(boolean isIgmp);

  public boolean isIgmpFastLeave();
  public void setIgmpFastLeave(boolean isIgmpFastLeave);

  public boolean isIgmpSuppression();
  public void setIgmpSuppression(boolean isIgmpSuppression);

  public String getAttributesAsString();
}
