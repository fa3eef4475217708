/*
 * Records one timed operation for the stats history, either a get or set on a node or an update at
 * an index. Construction stamps a shared HH:mm:ss clock string, a sequential id and the start
 * time. finish later turns that start time into a duration and stores the status.
 */
package sellatix.util.stats;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryEntry
{
  private static final String DATEFORMAT = "HH:mm:ss";
  private static final SimpleDateFormat formatter = new SimpleDateFormat(DATEFORMAT);
  private static final int   E_TYPE_CV = 0;
  private static final int   E_TYPE_NCV = 1;
  private static final int   E_TYPE_UPD = 2;
  /**
   * Indexed by entryType, so getType maps 0 to C, 1 to N and 2 to U.
   */
  private static final String[] E_TYPES = {"C", "N", "U"};
  private static final int   E_OP_GET = 0;
  private static final int   E_OP_SET = 1;
  private static final int   E_OP_UPD_BASE = 2;
  private static final int   E_OP_DEL = E_OP_UPD_BASE;
  private static final int   E_OP_CHG = E_OP_UPD_BASE + 1;
  private static final int   E_OP_ADD = E_OP_UPD_BASE + 2;
  private static final int   E_OP_REB = E_OP_UPD_BASE + 3;
  /**
   * Indexed by entryOp; update operations 0 to 3 land at indexes 2 to 5, so operation 1 gives CHG.
   */
  private static final String[] E_OPS = {"G", "S", "DEL", "CHG", "ADD", "REB"};
  private static long cachedLocalTimeValue = 0L;
  private static String cachedLocalTime = "";
  private static Date _date = new Date();
  /**
   * Shared by both constructors; each new entry takes the current value, so ids rise by one in
   * creation order.
   */
  private static int nextIndex = 0;

  public String date;
  public String nodeName;
  public String name;
  public int    entryType;
  public int    entryOp;
  public long   elapsed;
  public int    index;
  public int    uniqueId;
  public String status;

  public HistoryEntry(String nodeName, String name, boolean isCv, boolean isGet)
  {
    this.date = getNowTime();
    this.nodeName = nodeName;
    this.name = name;
    this.entryType = isCv ? E_TYPE_CV : E_TYPE_NCV;
    this.entryOp = isGet ? E_OP_GET : E_OP_SET;
    this.status = null;
    this.uniqueId = nextIndex++;
    // Holds the start time until finish subtracts it from the end time.
    this.elapsed = System.currentTimeMillis();
  }

  public HistoryEntry(String nodeName, String name, int operation, int index)
  {
    this.date = getNowTime();
    this.nodeName = nodeName;
    this.name = name;
    entryType = E_TYPE_UPD;
    entryOp = E_OP_UPD_BASE + operation;
    status = null;
    this.index = index;
    uniqueId = nextIndex++;
    elapsed = System.currentTimeMillis();
  }

  public boolean isCv()
  {
    return entryType == E_TYPE_CV;
  }

  public boolean isUpdate()
  {
    return entryType == E_TYPE_UPD;
  }

  public String getType()
  {
    return E_TYPES[entryType];
  }

  public String getOp()
  {
    return E_OPS[entryOp];
  }

  /**
   * Turns the start time into the elapsed time and records the status.
   */
  public void finish(String status)
  {
    elapsed = System.currentTimeMillis() - elapsed;
    this.status = status;
  }

  /**
   * Returns the current time, reformatted at most every 500 ms.
   */
  public static String getNowTime()
  {
    long tm = System.currentTimeMillis();
    // Reformats only when more than 500 ms have passed, so the shared string can lag the clock by
    // up to half a second; the cached time starts at 0, so the first call always formats.
    if(tm - cachedLocalTimeValue > 500)
    {
      _date.setTime(tm);
      cachedLocalTime = formatter.format( _date );
      cachedLocalTimeValue = tm;
    };
    return cachedLocalTime;
  }
}
