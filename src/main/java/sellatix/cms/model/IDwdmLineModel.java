package sellatix.cms.model;

/**
 * isTransparent declares no exceptions, while isClient can throw NoSuchInterface or
 * WrongInterfaceType.
 */
public interface IDwdmLineModel extends IInterfaceModel, ILoopback {

  /**
   *
   * @return true if it is a transparent line
   */
  public boolean isTransparent();
  /**
  *
  * @return true if it is a client line
  */
 public boolean isClient()throws NoSuchInterface,WrongInterfaceType;

}
