package sellatix.cms.model;

/*
 * IAlarmModel is the model which provides an interface for the AlarmProfileModels
 */
public interface IAlarmModel extends IModel 
{
  /** Returns the top level alarmables available in CI **/
  public IStringTag [] getAlarmableList();
  
  /** Returns the profile list available in CI **/  
  public IStringTag [] getAlarmProfileList();
  
  /** Sets the alarm profile for the alarmable given **/
  public void setAlarmProfile( String alarmable, String profile ) throws InvalidData, ObjNotFound;

  /** Returns a string description of the Alarm Severities from the profile given **/
  public String getAlarmSeveritiesFromProfile( String profileName );
}
