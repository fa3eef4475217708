/*
 * Factory contract that builds node models, view controllers and entity cell renderers, and
 * answers per-node queries for build info, icon sets and constant strings. A node model is built
 * either around a facade model with an address, password and port, or from a hostname, model key,
 * login and identity credentials, toolkit and progress manager. Both creation paths declare broad
 * reflective and IO failures.
 */
package sellatix.cms.loader;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.ui.IEntityCellRenderer;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.util.KDebug;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;

public interface IElementFactory {

	public IViewController createSVC(IViewController parent, INodeModel node, IUiToolkit toolKit);
	/**
	 * The throws clause lists ClassNotFoundException, InstantiationException and
	 * IllegalAccessException next to IO errors and Exception itself, so callers must catch
	 * Exception.
	 */
	public INodeModel createNodeModel(INodeModel facadeNodeModel, KDebug debug, String ipAndPort,
			String password, int nmPort)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, MalformedURLException, IOException, Exception;
	/**
	 * This overload adds a progress manager and a separate pair of identity credentials besides
	 * the login name and password.
	 */
	public INodeModel createNodeModel(String hostname, int modelKey,
			String loginName, String loginPassword, String usernameIdentity,
			String passwordIdentity, IUiToolkit factory,
			IProgressManager progressManager)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, MalformedURLException, IOException, Exception;

	public IEntityCellRenderer createEntityCellRenderer(INodeModel nodeModel, String ifName);
	public IEntityCellRenderer createEntityCellRenderer(INodeModel nodeModel);
	public IEntityCellRenderer createEntityCellRenderer(IModuleModel module);
	/**
	 * Same as the single-argument module form, with a flag for interface models.
	 */
	public IEntityCellRenderer createEntityCellRenderer(IModuleModel module, boolean interfaceModel);
	public boolean isCardViewAvailable(IModuleModel nodeModel);
	
	public String getBuildInfo(INodeModel node);
	public Image [] getIconSet(INodeModel nodeModel);
	/**
	 * Looks up a string by a class and an integer key, scoped to the given node model.
	 */
	public String getConstString(INodeModel nodeModel, Class c, int key);

	/**
	 * Takes a ClassLoader and may throw any Exception.
	 */
	public void removeClassLoader(ClassLoader ld) throws Exception;
	
}
