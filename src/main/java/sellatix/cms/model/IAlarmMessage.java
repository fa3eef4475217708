package sellatix.cms.model;

/**
 * This is the alarm message structure which contains the object, alarm point and the timestamp
 *
 */
public interface IAlarmMessage
{
  public IObjectIdent getObject();
  public void   setObject( IObjectIdent object );

  public IOneAlarmState getAlarm();
  public void   setAlarm( IOneAlarmState alarm );

  /**
   * The timestamp is an int, not a Date.
   */
  public int   getTimeStamp();
  public void  setTimeStamp( int timeStamp );

  /**
   * Sequence and reference numbers are shorts, so they cannot hold values above 32767.
   */
  public short getSeqNum();
  public void  setSeqNum( short seqNum );

  public short getRefNum();
  public void  setRefNum( short refNum );
}
