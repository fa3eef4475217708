/*
 * Describes a link by its source and destination nodes, integer type and state codes, and per-end
 * entity lookups.
 */
package sellatix.cms.fv.net;

import sellatix.cms.fv.IFvEntityModel;

public interface IFvLinkModel {

	public IFvNetNode source();
	public IFvNetNode destination();
	public int physicalLinkType();
	public int state();
	/**
	 * isSource selects which end of the link the entity model is taken from.
	 */
	public IFvEntityModel getTheEndEntityModel(boolean isSource);
	int linkType();
	public int getDstEntityIndex();
}
