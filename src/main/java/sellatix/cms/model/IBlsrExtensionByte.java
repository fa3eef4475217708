package sellatix.cms.model;

import java.io.Serializable;

public interface IBlsrExtensionByte extends Serializable {
  /**
   * The BLSR extension byte index specifies the section trace
   * extension byte type.
   */
  public final static int K3_BYTE = 0;
  /**
   * The indices run 0 to 3 in the order K3, Z2, E2, F1.
   */
  public final static int Z2_BYTE = 1;
  public final static int E2_BYTE = 2;
  public final static int F1_BYTE = 3;
}
