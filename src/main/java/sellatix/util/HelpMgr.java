/*
 * Manages the application's help: at class load it reads a document root from preferences, decides
 * whether help is installed and creates one shared JavaHelp broker. Release directories under the
 * "help" folder whose names start with "15" are scanned for PDF files, giving a map of release
 * directory to a sorted map of book name and path, and that map becomes a "User Manuals" menu. One
 * shared ActionObserver handles the menu items: it opens the chosen PDF in an external process,
 * reports that no manuals exist, or opens the removal dialog. launchCSHelp shows a help ID through
 * the shared broker, and the platform field is kept as static state beside it.
 */
package sellatix.util;

import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.HelpMaintDialog;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class HelpMgr {

	public static final String USER_MANUALS = "User Manuals";

	private static KDebug db = new KDebug("HelpMgr");

	private static final String MSG_INVALID_HELP_DIR =
		"Unable to locate CTC Help sub-system";

	private static final String CSH_TITLE = "Context Sensitive Help";
	private static final String HELP_DIR = "help";
	private static final String PROP_GEN_PATH = "ctc";
	private static final String PROP_DOC_ROOT = "document.root";

	private static final String INDEX_PAGE = "index.html";

	private static final String REMOVE = "Remove...";

	private static final String BOOK_PATH = "BookPath";

	/**
	 * Set only in the static initializer below, so the help root is read once per class load.
	 */
	private static Preferences preferences = Preferences.instance();
	private static String docRootDir;

	private static DefaultHelpBroker hb;

	/**
	 * Starts true and is cleared only when the document root property is null or empty;
	 * getHelpDirPath and getHelpSystemRootPath throw whenever it is false.
	 */
	private static boolean helpInstalled = true; // assume help installed
	/**
	 * Changed only through setCSHPlatform, which accepts nothing but SONET or SDH.
	 */
	private static int platform = ICSHelpConst.SONET; // default platform is SONET

	/**
	 * One listener is shared by every item getHelpMenu builds, and it picks its action from the
	 * action command.
	 */
	private static ActionObserver actionObserver = new ActionObserver();

	static {
		// A missing property yields the empty default, which marks help as not installed.
		docRootDir = preferences.getProperty(PROP_GEN_PATH, PROP_DOC_ROOT, "");
		if (docRootDir == null || docRootDir.length() == 0)
			helpInstalled = false;
		try {
			// If construction fails, hb stays null, and launchCSHelp checks for that before using
			// it.
			hb = new DefaultHelpBroker();
		}
		catch (Exception e) {
			KDebug.printStackTrace(e);
			SellatixDialog.errorDialog(null,
				KErrorMsg.getString(KEMC.EID_HELP_BROKER_CREATION_FAILURE));
		}
	}

	public static int getCSHPlatform() {
		return platform;
	}

	/**
	 * Sets the platform used for context sensitive help. The platform must be one of the constants
	 * defined in ICSHelpConst (SONET or SDH).
	 */
	public static void setCSHPlatform(int platform) throws IllegalArgumentException {
		// Any other value, for example 3, throws and leaves the current platform unchanged.
		if (platform != ICSHelpConst.SONET && platform != ICSHelpConst.SDH)
			throw new IllegalArgumentException("Platform must be defined in ICSHelpConst");
		HelpMgr.platform = platform;
	}

	/**
	 * Remove the help doc directory with the specified name (release id).
	 */
	public static void removeHelpDocDir(String dirName) throws Exception {
		File fileRef;
		try {
			// The name is resolved under <root>/help; getHelpDirPath throws before any file is
			// touched when help is not installed.
			fileRef = new File(getHelpDirPath() + File.separator + dirName);
			// A name that is not an existing directory is skipped, so removing an absent release
			// does nothing.
			if (fileRef.isDirectory()) {
				if (db.on)
					db.println("deleting " + fileRef.getCanonicalPath());
				recursiveRemove(fileRef);
			}
		}
		catch (Exception e) {
			KDebug.printStackTrace(e);
			throw e;
		}
	}

	private static void recursiveRemove(File fileRef) throws Exception {
		String dirFiles[];
		File subDir;
		try {
			if (fileRef.isDirectory()) {
				// Children are removed first because File.delete cannot remove a directory that
				// still has entries.
				dirFiles = fileRef.list();
				// delete all files and subdirs
				for (int i = 0; i < dirFiles.length; i++) {
					subDir = new File(fileRef.getCanonicalPath() + File.separator + dirFiles[i]);
					recursiveRemove(subDir);
				}
			}
			// Reached for plain files and for directories once their contents are gone.
			fileRef.delete();
		}
		catch (Exception e) {
			KDebug.printStackTrace(e);
			throw e;
		}
	}

	public static String getHelpSystemRootPath() throws Exception {
		if (!helpInstalled) {
			throw new Exception(MSG_INVALID_HELP_DIR);
		}
		return docRootDir;
	}

	/**
	 * For example, a root of "/opt/doc" gives "/opt/doc/help".
	 */
	private static String getHelpDirPath() throws Exception {
		if (!helpInstalled) {
			throw new Exception(MSG_INVALID_HELP_DIR);
		}
		return docRootDir + File.separator + HELP_DIR;
	}

	public static boolean isHelpInstalled() {
		return helpInstalled;
	}

	/**
	 * Checks if the given file is a help doc rel id directory. The string should start with "15" and
	 * should be appended to the root help document path to actual be a valid directoty path.
	 */
	public static boolean isHelpDocDir(String fileStr) {
		File fileRef;
		boolean isDir = false;
		boolean begins15 = false;

		// Both tests must pass: the "15" prefix and an existing directory under the help folder,
		// so a plain file named "15_4_1" returns false.
		if (fileStr.startsWith("15"))
			begins15 = true;

		try {
			fileRef = new File(getHelpDirPath() + File.separator + fileStr);
			if (fileRef.isDirectory() && begins15)
				isDir = true;
		}
		catch (Exception e) {
		}
		return isDir;
	}

	/**
	 * List the help doc dir names. Returned list has key=<pretty format of key (release id)>
	 * value={actual key (release id)}
	 * 
	 * @return List the list of help doc dir names
	 */
	public static TreeMap getHelpDocDirs() {

		TreeMap result = new TreeMap();
		String dirFiles[];
		File fileRef;
		String fileStr;
		try {
			fileRef = new File(getHelpDirPath());
			if (fileRef.isDirectory()) {
				dirFiles = fileRef.list();

				// loop through looking at only the help doc dirs
				for (int i = 0; i < dirFiles.length; i++) {
					fileStr = dirFiles[i];
					if (isHelpDocDir(fileStr)) {
						// The key is the display name and the value the raw directory name, so the
						// TreeMap orders entries by display name.
						result.put(getHelpDocDirName(fileStr), fileStr);
					}
				}
			}
		}
		catch (Exception e) {
			if (db.on)
				KDebug.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Returns raw release directory name mapped to a sorted map of book name to canonical PDF
	 * path; releases with no PDF file are left out.
	 */
	private static TreeMap getHelpTree() {
		TreeMap helpMap = new TreeMap();
		String helpDocDir;
		TreeMap mapPdfPaths;
		File fileRef;
		File docDirRef;
		String dirFiles[];
		String docFiles[];
		String fileStr;
		String docFileStr;
		String filePath;
		String bookName;
		try {
			fileRef = new File(getHelpDirPath());
			if (fileRef.isDirectory()) {
				dirFiles = fileRef.list();

				// loop through dirs looking at only the help doc dirs
				for (int i = 0; i < dirFiles.length; i++) {
					fileStr = dirFiles[i];
					mapPdfPaths = null;
					helpDocDir = null;

					if (isHelpDocDir(fileStr)) {
						helpDocDir = fileStr;
					}

					if (helpDocDir != null) {
						mapPdfPaths = new TreeMap();
						try {
							docDirRef = new File(getHelpDirPath() + File.separator + helpDocDir);

							docFiles = docDirRef.list();
							for (int j = 0; j < docFiles.length; j++) {
								docFileStr = docFiles[j];
								// Matches "PDF" or "pdf" anywhere in the name, not only as the
								// extension.
								if (docFileStr.indexOf("PDF") != -1 || docFileStr.indexOf("pdf") != -1) {
									filePath = docDirRef.getCanonicalPath() + File.separator + docFileStr;
									bookName = getBookName(helpDocDir, docFileStr);
									// Two files that map to the same book name leave only the
									// later one in the map.
									mapPdfPaths.put(bookName, filePath);
								}
							}
						}
						catch (Exception e) {
							if (db.on)
								KDebug.printStackTrace(e);
						}
					}

					// add this help doc dir to the map of maps
					if (mapPdfPaths != null && mapPdfPaths.size() > 0) {
						helpMap.put(helpDocDir, mapPdfPaths);
					}
				}
			}
		}
		catch (Exception e) {
			if (db.on)
				KDebug.printStackTrace(e);
		}
		return helpMap;
	}

	/**
	 * With no manuals found it returns a plain item whose action reports an error; otherwise it
	 * returns a submenu for each release, then a separator and a "Remove..." item.
	 */
	public static JMenuItem getHelpMenu() {
		TreeMap helpMap = HelpMgr.getHelpTree();
		JMenuItem helpMenu = null;
		if (helpMap.size() == 0) {
			helpMenu = new JMenuItem(USER_MANUALS);
			helpMenu.addActionListener(actionObserver);
		}
		else {
			helpMenu = new JMenu(USER_MANUALS);
			String helpDocDir;
			TreeMap mapPdfPaths;
			JMenu menu;
			JMenuItem subMenu;
			String filePath;
			for (Iterator i = helpMap.keySet().iterator(); i.hasNext();) {
				helpDocDir = (String) i.next();

				menu = new JMenu(getHelpDocDirName(helpDocDir));
				helpMenu.add(menu);

				mapPdfPaths = (TreeMap) helpMap.get(helpDocDir);
				if (mapPdfPaths != null) {
					for (Iterator p = mapPdfPaths.keySet().iterator(); p.hasNext();) {
						String bookName = (String) p.next();
						filePath = (String) mapPdfPaths.get(bookName);
						subMenu = new JMenuItem(bookName);
						subMenu.addActionListener(actionObserver);
						// The listener reads this property to know which file to open.
						subMenu.putClientProperty(BOOK_PATH, filePath);
						menu.add(subMenu);
						if (db.on())
							db.println("book=" + bookName + " path=" + filePath);
					}
				}
			}
			if (helpMap.size() > 0)
				((JMenu) helpMenu).addSeparator();
			subMenu = new JMenuItem(REMOVE);
			subMenu.addActionListener(actionObserver);
			helpMenu.add(subMenu);
		}
		helpMenu.setMnemonic('M');
		return helpMenu;
	}

	/**
	 * Splits on '_' and needs an integer second and third token; for example "15abc_4_01" becomes
	 * the fixed prefix plus "15ABC Release 4.1", while "15abc_x" fails parsing and is returned
	 * unchanged.
	 */
	private static String getHelpDocDirName(String helpDocDir) {
		String helpDocDirName = helpDocDir;
		String productName = null;
		try {
			StringTokenizer st = new StringTokenizer(helpDocDir, "_");
			productName = st.nextToken();
			int majorNum = Integer.parseInt(st.nextToken());
			int minorNum = Integer.parseInt(st.nextToken());
			helpDocDirName = "ONS " + productName.toUpperCase() + " Release " + majorNum + "."
				+ minorNum;
		}
		catch (Exception e) {
			if (db.on())
				KDebug.printStackTrace(e);
		}

		if (db.on())
			db.println("getHelpDocDirName: helpDocDirName=" + helpDocDirName);
		return helpDocDirName;
	}

	/**
	 * A file whose name contains the directory name, ignoring case, becomes "Online Guide";
	 * otherwise the text before the first dot is kept with underscores turned to spaces, so
	 * "Install_Guide.v2.pdf" gives "Install Guide".
	 */
	private static String getBookName(String helpDocDir, String fileName) {
		String bookName = fileName;
		String lcaseHelpDocDir = helpDocDir.toLowerCase();

		if (fileName.toLowerCase().indexOf(lcaseHelpDocDir) != -1) {
			bookName = "Online Guide";
		}
		else {
			int dotIndex = fileName.indexOf('.');
			if (dotIndex != -1) {
				bookName = fileName.substring(0, dotIndex);
				bookName = bookName.replace('_', ' ');
			}
		}

		if (db.on())
			db.println("getBookName: displayName=" + bookName);
		return bookName;
	}

	public static void launchCSHelp(HelpSet helpSet, Window window, String helpID) {
		if (hb == null) {
			KErrorMsg.displayError(null, KEMC.EID_HELP_BROKER_CREATION_FAILURE);
			return;
		}
		if (helpSet == null) {
			KErrorMsg.displayError(null, KEMC.EID_HELPID_NOT_FOUND_PARAM_1, helpID);
			return;
		}

		try {
			Map map = helpSet.getLocalMap();
			if (map.isValidID(helpID, helpSet)) {
				URL url = map.getURLFromID(Map.ID.create(helpID, helpSet));
				if (db.on())
					db.println("helpID=" + helpID + " URL=" + url);

				// do special processing when help ID is an Alias
				Enumeration e = map.getIDs(url);

				while (e.hasMoreElements()) {
					Map.ID mapID = (Map.ID) e.nextElement();
					URL urlID = map.getURLFromID(mapID);
					if (urlID != null && mapID.id != null && !mapID.id.equals(helpID)) {
						if (url.toExternalForm().equals(urlID.toExternalForm())) {
							if (db.on())
								db.println("helpID changed to " + mapID.id + " for TOC highlighting");
							helpID = mapID.id;
							break;
						}
					}
				}

				// setCurrentID resolves the ID against the broker's current help set, so the help
				// set has to be set first.
				hb.setHelpSet(helpSet);
				// A null window keeps whatever activation window the broker already has.
				if (window != null)
					hb.setActivationWindow(window);
				hb.setCurrentID(helpID);
				hb.setDisplayed(true);
			}
			else {
				String errStr = KErrorMsg.getString(KEMC.EID_HELPID_NOT_FOUND_PARAM_1, helpID);
				SellatixDialog.errorDialog(null, errStr);
			}
		}
		catch (Exception e) {
			KDebug.printStackTrace(e);
			SellatixDialog.errorDialog(null,
				KErrorMsg.getString(KEMC.EID_HELP_BROKER_CREATION_FAILURE));
		}
	}

	/**
	 * Returns false only when exec throws; true means the process was started with the Windows
	 * file handler or an external viewer command.
	 */
	private static boolean launchPDF(String filePath) {
		boolean fileOpened = true;
		String osName = System.getProperty("os.name");
		try {
			if (osName.startsWith("Win")) {
				Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", filePath});
			}
			else {
				Runtime.getRuntime().exec(new String[] {"acroread", filePath});
			}
		}
		catch (Exception e) {
			if (db.on())
				KDebug.printStackTrace(e);
			fileOpened = false;
		}
		return fileOpened;
	}

	static class ActionObserver implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String actionName = e.getActionCommand();
			Object src = e.getSource();
			// This command comes only from the plain item built when no manuals were found.
			if (actionName.equals(USER_MANUALS)) {
				JOptionPane.showMessageDialog(
					null,
					KErrorMsg.getString(KEMC.EID_HELP_MANUAL_ERROR),
					"Error",
					JOptionPane.ERROR_MESSAGE);
			}
			else if (actionName.equals(REMOVE)) {
				new HelpMaintDialog(null);
			}
			else {
				JMenuItem menuItem = (JMenuItem) src;
				String filePath = (String) menuItem.getClientProperty(BOOK_PATH);
				// Items without a BOOK_PATH property are ignored.
				if (filePath != null) {
					if (db.on())
						db.println("PDF file path=" + filePath);
					if (!launchPDF(filePath)) {
						JOptionPane.showMessageDialog(
							null,
							KErrorMsg.getString(KEMC.EID_ACROBAT_READER_REQUIRED),
							"Error",
							JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
	}
}
