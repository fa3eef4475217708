/*
 * Int codes for ePort bucket sizes: code 0 means no bucket, and codes 1 to 13 run from 4K to 16M,
 * each one double the size before it.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IBucketSize extends Serializable {
  /**
   * Legal values for the ePort bucket size (CIR burst size).
   */
  public final static int BUCKET_SIZE_NONE = 0;
  /**
   * A code is an index, not a byte count; for example, BUCKET_SIZE_1M is 9.
   */
  public final static int BUCKET_SIZE_4K = 1;
  public final static int BUCKET_SIZE_8K = 2;
  public final static int BUCKET_SIZE_16K = 3;
  public final static int BUCKET_SIZE_32K = 4;
  public final static int BUCKET_SIZE_64K = 5;
  public final static int BUCKET_SIZE_128K = 6;
  public final static int BUCKET_SIZE_256K = 7;
  public final static int BUCKET_SIZE_512K = 8;
  public final static int BUCKET_SIZE_1M = 9;
  public final static int BUCKET_SIZE_2M = 10;
  public final static int BUCKET_SIZE_4M = 11;
  public final static int BUCKET_SIZE_8M = 12;
  public final static int BUCKET_SIZE_16M = 13;
}
