/*
 * Per-element alarm lookup: getElementId lists the element ids, and each id is the key for a
 * counter, a cause and a severity.
 */
package sellatix.cms.fv;

import java.util.ArrayList;

public interface IFVNodeAlarmed {

    /**
     * These severity codes run from 0 to 4 and differ from the IFvAlarmStatus codes, where
     * CRITICAL is 3.
     */
    public static final int NOT_REPORTED = 0;
    public static final int NOT_ALARMED = 1;
    public static final int MINOR = 2;
    public static final int MAJOR = 3;
    public static final int CRITICAL = 4;

    public Integer getCounter(Integer elementId);

    public String getCause(Integer elementId);
    
    public Integer getSeverity(Integer elementId);

    public ArrayList<Integer> getElementId();
    
}
