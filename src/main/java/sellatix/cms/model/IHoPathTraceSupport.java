package sellatix.cms.model;

/**
 * interface to model path trace support for LINE.HO type objects
 */
public interface IHoPathTraceSupport {

  /**
   * return the model that supports LINE.HO.PATH_TRACE queries, cmds
   * @return
   */
  public IPathTraceModel getHoPathTraceModel();
}
