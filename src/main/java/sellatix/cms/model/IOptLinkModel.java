/*
 * Describes an optical link between two ports by index, with wavelength and type as numbers and as
 * display strings, child links, and deletion. The port-name getters take a useExcelNames flag that
 * selects the naming style.
 */
package sellatix.cms.model;

import java.util.List;

public interface IOptLinkModel extends IModel  {

	int getIndex();
	int getFrom();
	IPortModel getFromModel() throws AbstractCmsNoSuchEntityException;
	String getFromPortName(boolean useExcelNames) throws AbstractCmsNoSuchEntityException;
	int getTo();
	IPortModel getToModel() throws AbstractCmsNoSuchEntityException;
	String getToPortName(boolean useExcelNames) throws AbstractCmsNoSuchEntityException;

	int getWaveLength();
	String getWaveLengthString();
	int getType();
	String getTypeString();

	void delete()
		throws FeatureUnsupported, NoSuchEquipment,
		Busy, NoSuchPatchCord;
	
	List<IOptLinkModel> getChildren();

}
