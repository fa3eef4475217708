/*
 * Integer codes for a section trace format of one, sixteen or sixty-four bytes, numbered 0 to 2.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ISectionTraceFormat extends Serializable {
  static final int SECTION_TRACE_1BYTE_FORMAT = 0;
  static final int SECTION_TRACE_16BYTE_FORMAT = 1;
  static final int SECTION_TRACE_64BYTE_FORMAT = 2;
}
