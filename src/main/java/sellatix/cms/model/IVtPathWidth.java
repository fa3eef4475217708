/*
 * Int codes for VT and VC path widths: SONET widths use 0 to 3, 4 marks undefined, and SDH widths
 * use 5 to 7.
 */
package sellatix.cms.model;

public interface IVtPathWidth
{
  // SONET VT widths
  public static final int VT1_5 = 0;
  public static final int VT2   = 1;
  public static final int VT3   = 2;
  public static final int VT6   = 3;
  public static final int VT_WIDTH_UNDEFINED = 4;

  // SDH VC widths
  public static final int VC11 = 5;
  public static final int VC12 = 6;
  public static final int VC3  = 7;
}
