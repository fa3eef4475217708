/*
 * Operations a functional view offers: reading its side model and creating or deleting Dwdm paths.
 */
package sellatix.util.gui;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.IFvSideModel;

public interface IFunctionalView {

  public IFvSideModel getSide();
	public void createDwdmPath(IFVSelectedPowerModel selectedPower, int nbSupers);
  public void deleteDwdmPath(int dwdmPath);
  public void deleteAllDwdmPath();
}
