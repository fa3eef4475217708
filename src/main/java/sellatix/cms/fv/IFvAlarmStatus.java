package sellatix.cms.fv;

import java.io.Serializable;

/**
 * {@code IFvAlarmStatus} represents the state of all severity alarms associated with a NetworkElement.
 */
public interface IFvAlarmStatus extends Serializable {

    /*
     ********************************************************
     * Constants :
     ********************************************************
     */
    public final static int NORMAL = 0;
    /**
     * Values rise with severity, so the highest of several alarms is the largest number, in the 0
     * to 3 range of getHighestSeverity. Each is one below the IFVNodeAlarmed constant of the same
     * name.
     */
    public final static int MINOR = 1;
    public final static int MAJOR = 2;
    public final static int CRITICAL = 3;

    /**
     * The highest level severity for all alarms associated with the <code>NetworkElement</code>.
     * 
     * @return Type: {@link Integer} - A number from 0 to 3.
     */
    public int getHighestSeverity();

    /**
     * The total number of alarm conditions active at critical severity level.
     * 
     * @return Type:{@link Integer}
     */
    public int critical();

    /**
     * The total number of alarm conditions active at major severity level.
     * 
     * @return Type:{@link Integer}
     */
    public int major();

    /**
     * The total number of alarm conditions active at minor severity level.
     * 
     * @return Type:{@link Integer}
     */
    public int minor();

    /**
     * Convert the alarm statistics to a String.
     * 
     * @return :{@link String}
     */
    public String toString();

}
