/*
 * Lists, adds and deletes RIP summaries; deletion needs only the summary address, while adding can
 * fail on limit, address, cost or mask.
 */
package sellatix.cms.model;

public interface IRipAddressSummaryModel
  extends IModel
{
  public IRipAddressSummary [] getRipAddressSummaryTable();

  public void setRipAddressSummary(
    IRipAddressSummary summary
  ) throws  MaxRipSummaryAddress, InvalidRipSummaryAddress, InvalidRipCost, InvalidMask;
  
  public void deleteRipAddressSummary(
    IIpAddr summaryAddr
  );
}
