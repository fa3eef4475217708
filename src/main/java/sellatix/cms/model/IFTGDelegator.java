package sellatix.cms.model;

/**
 * Returns Object, so callers must cast to the delegator type they expect.
 */
public interface IFTGDelegator
{
  
  /**
   * trivial
   * @return the CTC delegator
   */
  public Object getDeleg();

}
