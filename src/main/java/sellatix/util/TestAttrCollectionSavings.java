package sellatix.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**  
 * 
 * Measures the memory used by collections of attributes. Each input line
 * gives a CID, a number of objects and a number of attributes per object.
 */
public class TestAttrCollectionSavings {
  /*
   * This is the assumed size of an object reference.
   */
  static final int REF_SIZE = 4;

  /**
   * Holds num_attrs entries, and every entry maps to ints[0].
   */
  private TreeMap map = new TreeMap();

  static final int MAX_ATTRS = 100;

  /**
   * These Integer objects are reused by every instance, so num_attrs must not exceed MAX_ATTRS or
   * the constructor throws.
   */
  public static final Integer[] ints = initInts();

  private static Integer[] initInts() {
    Integer[] arr = new Integer[MAX_ATTRS];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = new Integer(i);
    }
    return arr;
  }

  public TestAttrCollectionSavings() {
  }

  public TestAttrCollectionSavings(int num_attrs) {
    this();
    for (int i = 0; i < num_attrs; i++) {
      map.put(ints[i], ints[0]);
    }
  }

  /**
   * This is run with the number of different stats on each line.
   */
  public static void main(String[] args) {
    BufferedReader reader = new BufferedReader(new InputStreamReader(
        System.in));
    int total = 0;
    try {
      String next;
      while ((next = reader.readLine()) != null) {
        StringTokenizer tok = new StringTokenizer(next);
        // Lines with fewer than three tokens are skipped. A token that is not a number throws
        // NumberFormatException and ends the run.
        if (tok.countTokens() < 3) {
          continue;
        }
        // skip CID
        tok.nextToken();
        String num_str = tok.nextToken();
        String num_attrs_str = tok.nextToken();

        int num = Integer.parseInt(num_str);
        int num_attrs = Integer.parseInt(num_attrs_str);

        for (int i = 0; i < num; i++) {
          TestAttrCollectionSavings savings = new TestAttrCollectionSavings(num_attrs);
          int tmpTotal;
          // Each object is measured and then adjusted: one reference is removed and one is added
          // per attribute. With 5 attributes the total rises by size - 4 + 20.
          tmpTotal = total + new SizeEverything(REF_SIZE).sizeOf(savings);
          tmpTotal -= REF_SIZE; // does not have a nested collection.
          tmpTotal += (REF_SIZE * num_attrs); // this adds a nested ref
          // collection.

          total = tmpTotal;
        }
      }
    } catch (IOException e) {
      KDebug.printStackTrace(e);
    } finally {
      try {
        reader.close();
      } catch (IOException e) {
      }
    }

    System.out.println("total: " + total);
  }
}
