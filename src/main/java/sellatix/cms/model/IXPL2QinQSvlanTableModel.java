package sellatix.cms.model;

/**
 * Check this before correlating svlans with ports.
 */
public interface IXPL2QinQSvlanTableModel
{
  /**
   * Returns true if the table has Svlan entries that exist at
   * the network level, which makes correlating svlans to
   * ports not possible.
   */  
  public boolean hasSvlanEntryFromNet();
}
