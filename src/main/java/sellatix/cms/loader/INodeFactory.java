package sellatix.cms.loader;

import sellatix.cms.model.Feature;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfTopologyModel;
import sellatix.cms.model.IPoolModels;
import sellatix.cms.ui.IEntityCellRenderer;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.util.KDebug;

import java.awt.Image;

public interface INodeFactory {

	public IViewController createSVC(IViewController parentViewController, INodeModel nodeModel, IUiToolkit toolKit);
	/**
	 * Unlike the IElementFactory overloads, this one takes no password and declares no exceptions.
	 */
	public INodeModel createNodeModel(INodeModel facadeNodeModel, KDebug debug, String ip, int nmPort);
	
	public IPoolModels createPoolModels(INodeModel nodeModel);
	
	public IEntityCellRenderer createEntityCellRenderer();
	public IEntityCellRenderer createEntityCellRenderer(boolean interfaceModel);
	public IEntityCellRenderer createEntityCellRenderer(String ifName);
	public boolean isCardViewAvailable(IModuleModel module);
	public IOspfTopologyModel createOspfTopologyModel(INodeModel nodeModel);

    public Image [] getIconSet();
    public Image [] getIconSet(INodeModel nodeModel);
    public String getConstString(INodeModel nodeModel, Class c, int key);
    public String getConstString(Class c, int key);

    /**
     * Once setDynamic has been called for f, this returns the value set there, per the setDynamic
     * contract.
     */
    public boolean provides(Feature f);
	/**
     * Does this NodeFactory currently know about this Feature?
     * 
     * @param f
     *            the Feature we're inquiring about.
     * @return true if we know about it, false if not.
     */
	public Boolean isKnownDynamic(Feature f);
	/**
     * Set OVERRIDDEN features. All queries against this feature via provides()
     * will return what value we set now, ignoring any information we would later
     * receive.
     * 
     * @param f
     *            the Feature we're overriding.
     * @param dyn
     *            the new value that all queries via provides() will now return,
     *            regardless.
     */
	public void setDynamic(Feature f, boolean dyn);
}
