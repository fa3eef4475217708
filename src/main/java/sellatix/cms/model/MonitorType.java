/*
 * Integer codes 0 to 3, each indexing its display label in choices.
 */
package sellatix.cms.model;

public interface MonitorType {
  public static final int MON_SECTION=0;
  public static final int MON_PATH=1;
  public static final int MON_TCM1=2;
  public static final int MON_TCM2=3;
  public static final String choices[]={"Section", "Path", "TCM 1", "TCM 2"};
}
