package sellatix.util.view.fv;

/**
 * Utility class to manage OLS side bitmasks and relationships.
 * It should be used through its static methods.
 *
 */
public class ViewDwdmSide
{

    public static final int UNKNOWN_SIDE_ID = 0;
    public static final String UNKNOWN_SIDE_LABEL = "Unknown";
    private static final String ERROR_ON_SIDE_ID = "N/A";
    private static final int SIDE_LABEL_MASK = 0x00ff;
    private static final int SIDE_ROLE_MASK = 0xff00;
    private static final int SIDE_ROLE_SHIFT = 14;
  /**
   * Mask of working side of topo guard on  OLS.
   */ 
    private static final int SIDE_WORKING_VALUE = 0x4000;
  /**
   * Mask of protect side of topo guard on  OLS.
   */  
    private static final int SIDE_PROTECT_VALUE = 0x8000;
  public static final int WORKING_SIDE_ROLE = 1;
    public static final int PROTECTED_SIDE_ROLE = 2;
    public static final int NO_SIDE_ROLE = 0;
    public static final String SIDE_WORKING_STR = "(w)";
    public static final String SIDE_PROTECT_STR = "(p)";
    public static final int WXCNE = 8;
    public static final int MAXSIDE = 8;
    private static final String sideStr[] =
    {
        "A", "B", "C", "D", "E", "F", "G", "H"
    };

  /**
   * Returns side label from side id.
   * @param sideId side identifier of OLS
   * @return side label
   */
  public static int getSideLabelFromId(int sideId)
  {
    // Low byte holds the side label: 0x4003 gives 3.
    return sideId & SIDE_LABEL_MASK;
  }

  /**
   * Return the side role from side id.
   * @param sideId side identifier of OLS
   * @return side role valid values are @ref WORKING_SIDE_ROLE @ref PROTECTED_SIDE_ROLE  @ref NO_SIDE_ROLE
   */
  public static int getSideRole(int sideId)
  {
    // Shifting the role bits by 14 gives 1 for 0x4000 (working) and 2 for 0x8000 (protect),
    // matching the role constants.
    return (sideId & SIDE_ROLE_MASK) >> SIDE_ROLE_SHIFT;
  }

  public static String getSideFromOffset(int sideId)
  {
    int sideLabel = getSideLabelFromId(sideId);
    // Labels 1 to 8 map to "A" to "H" plus a role suffix: 0x4003 gives "C(w)", 0x8001 gives
    // "A(p)". Label 0 gives "Unknown"; 9 to 255 give "N/A".
    if(sideLabel > 0 && sideLabel <= sideStr.length)
      return sideStr[sideLabel - 1] + getSideRoleString(sideId);
    if(sideLabel == UNKNOWN_SIDE_ID)
      return UNKNOWN_SIDE_LABEL;
    else
      return ERROR_ON_SIDE_ID;
  }

  /**
   * Return the side role from side id.
   * @param sideId side identifier of OLS
   * @return string representing the side role
   */
  private static String getSideRoleString(int sideId)
  {
    // Only an exact 0x4000 or 0x8000 role value gets a suffix; 0 and any other value, such as
    // 0xC000, give "".
    switch (sideId & SIDE_ROLE_MASK)
    {
      default:
      case NO_SIDE_ROLE:
        return "";
      case SIDE_WORKING_VALUE:
        return SIDE_WORKING_STR;
      case SIDE_PROTECT_VALUE:
        return SIDE_PROTECT_STR;
    }
  }
}
