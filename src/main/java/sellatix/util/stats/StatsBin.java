/*
 * Accumulates the minimum, maximum, sum, count and integer average of long measurements for one
 * named row.
 */
package sellatix.util.stats;

public class StatsBin
{
  public long min, max;
  public long sum, ave, count;
  public boolean cv;
  public int index;
  public String name;

  public StatsBin(String name, boolean cv, int index, long pm)
  {
    this.index = index;
    this.name = name;
    this.cv = cv;
    min = max = sum = pm;
    count = 1;
    ave = pm;
  }

  public void addPm(long pm)
  {
    ++count;
    sum += pm;
    if( pm > max )
      max = pm;
    if( pm < min )
      min = pm;
    // Integer division truncates: a sum of 10 over 3 values gives 3.
    ave = sum / count;
  }

  public void reset()
  {
    // MAX_VALUE lets the next addPm take its value as the new minimum.
    min = Long.MAX_VALUE;
    max = sum = count = ave = 0;
  }

  public final long getAve()
  {
    return ave;
  }
}
