/*
 * Returns -1, 0 or 1 for less, equal or greater; the short overload widens both values to int
 * first.
 */
package sellatix.util;

/**
 * Three-way comparison of primitive values.
 */
public class ComparisonUtil
{
   public static int compare(int a, int b)
   {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static int compare(short a, short b)
   {
      return compare((int) a, (int) b);
   }
}
