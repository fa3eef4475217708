package sellatix.cms.model;

/** interface to support classes that model LINE.HO.SF_SD objects
 */
public interface IHoSfSdSupport
{
  /**
   * Single accessor, implemented by IL2scLineModel along with the Lo support interface.
   */
  public ISfSdModel getHoSfSdModel();

}
