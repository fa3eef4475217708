/*
 * Holds one alarm record in mutable fields with non-null defaults (-1 for ids and times, empty
 * strings for text), and turns the severity text into a coarse four-level class when it is set.
 * Alarms sort by event id and then by time stamp. Equality and hashing use event id, source id and
 * time stamp, so alarms with the same id and time but different sources stay distinct in hashed
 * collections.
 */
package com.cisco.crs.model;

public class CrsAlarm implements Comparable<CrsAlarm> {
    private int eventId = -1;
    private String sourceId = "";
    private long timeStamp = -1L;
    private String category = "";
    private String group = "";
    private String code = "";
    private String severity = "";
    private boolean isAdmin = false;
    private String additionalText = "";
    
    public enum SeverityClass {CRITICAL, MAJOR, MINOR, INFO};
    /**
     * Only setSeverity changes this, so an alarm whose severity is never set reports INFO.
     */
    private SeverityClass sevClass = SeverityClass.INFO;
    
    public int getEventId() {
        return eventId;
    }
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
    public String getSourceId() {
        return sourceId;
    }
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getSeverity() {
        return severity;
    }
    /**
     * Stores the raw text, then picks the class by exact, case-sensitive match: "Emergency" and
     * "Alert" give CRITICAL, "Critical" and "Error" give MAJOR, and "Warning" gives MINOR.
     * Anything else, including "critical", gives INFO. A null sev throws NullPointerException
     * after the field has already been assigned.
     */
    public void setSeverity(String sev) {
        severity = sev;
        if (sev.equals("Emergency")) {
            sevClass = SeverityClass.CRITICAL;
        } else if (sev.equals("Alert")) {
            sevClass = SeverityClass.CRITICAL;
        } else if (sev.equals("Critical")) {
            sevClass = SeverityClass.MAJOR;
        } else if (sev.equals("Error")) {
            sevClass = SeverityClass.MAJOR;
        } else if (sev.equals("Warning")) {
            sevClass = SeverityClass.MINOR;
        } else if (sev.equals("Notice")) {
            sevClass = SeverityClass.INFO;
        } else if (sev.equals("Informational")) {
            sevClass = SeverityClass.INFO;
        } else if (sev.equals("Debug")) {
            sevClass = SeverityClass.INFO;
        } else {
            sevClass = SeverityClass.INFO;
        }
    }
    public boolean isAdmin() {
        return isAdmin;
    }
    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    public String getAdditionalText() {
        return additionalText;
    }
    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }
    
    @Override
    public String toString() {
        return "EventID = " + eventId +
               "; SourceID = " + sourceId +
               "; TimeStamp = " + timeStamp +
               "; Category = " + category +
               "; Group = " + group +
               "; Code = " + code +
               "; Severity = " + severity +
               "; IsAdmin = " + isAdmin +
               "; AdditionalText = \"" + additionalText + "\"";
    }

    /**
     * Orders by event id first and uses the time stamp only to break ties, so an alarm with id 3
     * and time 900 sorts before one with id 4 and time 100; source id takes no part.
     */
    public int compareTo(CrsAlarm alarm) {
        if (eventId < alarm.eventId) { return -1; }
        if (eventId > alarm.eventId) { return 1; }
        if (timeStamp < alarm.timeStamp) { return -1; }
        if (timeStamp > alarm.timeStamp) { return 1; }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CrsAlarm)) {
          return false;
        }
        CrsAlarm alarm = (CrsAlarm)obj;
        return  alarm.eventId     == eventId &&
                alarm.sourceId.equals(sourceId) &&
                alarm.timeStamp   == timeStamp;
   }

    /**
     * Builds a 17/37 hash over the three fields equals uses, folding the long time stamp by XOR of
     * its high and low halves. With eventId 5, an empty sourceId and timeStamp 0, it gives 17*37+5
     * = 634, then 634*37 = 23458, then 23458*37 = 867946.
     */
    @Override
    public int hashCode() {
        int value = 17;
        value = 37 * value + eventId;
        value = 37 * value + sourceId.hashCode();
        value = 37 * value + (int)(timeStamp ^ (timeStamp >>> 32));
        return value;
    }

    public SeverityClass getSeverityClass() {
        return sevClass;
    }
}
