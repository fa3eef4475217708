/*
 * Get and set pairs for latitude, longitude and elevation, each held as a String rather than a
 * number.
 */
package sellatix.cms.model;

public interface IPosition {
    java.lang.String getLatitude();
    
    void setLatitude(java.lang.String latitude);
    
    java.lang.String getLongitude();
    
    void setLongitude(java.lang.String longitude);
    
    java.lang.String getElevation();
    
    void setElevation(java.lang.String elevation);
}
