package sellatix.util.gui;

import sellatix.util.DetailedLog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * a detailed log component for usage in a scrollable container
 * 
 * 
 */
public class DetailedLogPane extends JPanel implements Runnable {

	private JTree tree;

	private DefaultMutableTreeNode root;

	private DefaultTreeModel model;

	private boolean timestamp = false;

	/**
	 * icons used in this detailed log component
	 */
	final static Icon ICON_INFO, ICON_WARNING, ICON_ERROR, ICON_EXC;

	/**
	 * icons corresponding to the log types. index 0 is not used and set to null.
	 */
	static final Icon[] ICON_ARRAY;

	static {
		// ICON_ARRAY is indexed by DetailedLog.getType(), so the order info, warning, error must
		// match types 1 to 3. Type 0 maps to null and gets no icon.
		ICON_INFO = WindowHelper.getIcon(DetailedLogPane.class, "/images/icons/informational16.gif");
		ICON_WARNING = WindowHelper.getIcon(DetailedLogPane.class, "/images/icons/warning16.gif");
		ICON_ERROR = WindowHelper.getIcon(DetailedLogPane.class, "/images/icons/errorb16.gif");
		ICON_ARRAY = new Icon[]{null, ICON_INFO, ICON_WARNING, ICON_ERROR};
		// The exception icon stays out of ICON_ARRAY because exceptions are tree nodes of their
		// own, not a log type.
		ICON_EXC = WindowHelper.getIcon(DetailedLogPane.class, "/images/icons/lightening16.gif");
	}

	/**
	 * This one DateFormat instance is shared and DateFormat is not synchronized, so it should only
	 * be used from the thread that renders.
	 */
	private final static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);

	/**
	 * water marks for our log history
	 */
	private int hiWater = 250;

	private int loWater = 200;

	private boolean addToTop = false;

	private JScrollPane sp;

	private JViewport vp;

	/**
	 * create a component showing detailed logs
	 * 
	 * @param rootLog
	 *            the root DetailedLog for this log component
	 * @param timestamp
	 *            whether log messages are prepended with timestamp
	 * @param addToTop
	 *            add log messages to top if true
	 */
	public DetailedLogPane(DetailedLog rootLog, boolean timestamp, boolean addToTop) {
		super(new BorderLayout());

		// This root is hidden and has an empty label. Each of its direct children stands for one
		// top-level DetailedLog.
		root = new DefaultMutableTreeNode("");
		if (rootLog != null)
			root.add(createTreeNode(rootLog));
		model = new DefaultTreeModel(root);
		tree = new JTree(model);
		sp = new UScrollPane(tree);
		add(sp);

		// laf stuff
		tree.setRootVisible(false);

		this.timestamp = timestamp;
		this.addToTop = addToTop;
		tree.setCellRenderer(new DlRenderer(this.timestamp));
		tree.setShowsRootHandles(true);
		// A row height of 0 lets each row take the height its renderer reports, so multi-line
		// descriptions and stack traces are not clipped.
		tree.setRowHeight(0); // variable row height
		tree.setScrollsOnExpand(true); // auto-scroll as tree expands
		// its nodes
		vp = sp.getViewport();
	}

	/**
	 * get the used JTree. may be of some use to access some laf aspects
	 */
	public JTree getTree() {
		return tree;
	}

	/**
	 * get the matching icon for a detailed log.
	 */
	public static Icon getIcon(DetailedLog dl) {
		// Throws ArrayIndexOutOfBoundsException for a type outside 0 to 3.
		return ICON_ARRAY[dl.getType()];
	}

	/**
	 * get description String of a detailed log, removing any trailing LF (extraneous scrolling results when keeping one)
	 */
	public static String getDesc(DetailedLog dl) {
		// stripTrailingLF fails on null, which is why addDetailedLog replaces a null description
		// with "".
		return stripTrailingLF(dl.getDesc());
	}
	
	/**
	 * Searches only the top-level entries and matches by identity, not equals. Returns null when
	 * the log was never added at this level.
	 */
	private DefaultMutableTreeNode getTreeNode(DetailedLog log){
		DefaultMutableTreeNode target = null;
		for (int i = 0; target == null && i < root.getChildCount(); i++) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode)root.getChildAt(i);
			if (n.getUserObject() == log)
				target = n;
		}
		return target;
	}

	/**
	 * convert a DetailedLog into a Treenode
	 * 
	 * @param dl
	 *            the DetailedLog to convert
	 */
	private DefaultMutableTreeNode createTreeNode(DetailedLog dl) {
		// Nested logs become nested nodes through the recursion in createTreeNodeChildren.
		return createTreeNodeChildren(new DefaultMutableTreeNode(dl), dl);
	}
	
	/**
	 * Fills the given node in place so updateDetailedLog can rebuild an existing node. The
	 * exception node always comes before the child logs.
	 */
	private DefaultMutableTreeNode createTreeNodeChildren(DefaultMutableTreeNode root, DetailedLog dl){
		// add any exception
		Exception e = dl.getException();
		if (e != null) {
			DefaultMutableTreeNode emn = new DefaultMutableTreeNode(e);
			root.add(emn);

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String s = sw.toString();

			// cut off the first line containing the class name.
			// that's redundant.
			int iFluff = s.indexOf('\n');
			if (iFluff >= 0)
				s = s.substring(iFluff + 1);
			s = stripTrailingLF(s);
			DefaultMutableTreeNode emn2 = new DefaultMutableTreeNode(s);
			emn.add(emn2);
		}
		// add all children to this node
		for (final Iterator iter = dl.getChildren().iterator(); iter.hasNext();) {
			DetailedLog sdl = (DetailedLog) iter.next();
			root.add(createTreeNode(sdl));
		}
		
		return root;
	}

	/**
	 * add a detailed log to the current list of rudimentary log messages.
	 * 
	 * @param dl
	 *            the detailed log message to add
	 */
	public void addDetailedLog(DetailedLog dl, boolean visible) {
		// we need to honor the possibility of adding to the top. so we need
		// insertNodeInto and our own TreePath.

		DefaultMutableTreeNode node = createTreeNode(dl);

		if (dl.getDesc() == null)
			dl.setDesc("");

		int index;
		// The model is locked here, in run() and in removeDetailedLog, so insertion and trimming
		// never interleave.
		synchronized (model) {
			if (addToTop)
				index = 0; // stuffed at the 'top', at index 0
			else
				index = root.getChildCount();

			model.insertNodeInto(node, root, index);
		}
		// Trimming may be deferred to the event thread, so the count can exceed hiWater for a
		// short time.
		enforceThreshold();
		TreePath tp = new TreePath(model.getPathToRoot(node));
		tree.makeVisible(tp);
		if(visible)
			tree.scrollRowToVisible(index);
	}
	
	public void updateDetailedLog(DetailedLog log, boolean visible) {
		DefaultMutableTreeNode node = getTreeNode(log);
		
		if (node != null) {
			node.removeAllChildren();
			createTreeNodeChildren(node, log);
			model.nodeStructureChanged(node);
			TreePath tp = new TreePath(model.getPathToRoot(node));
			tree.makeVisible(tp);
			if(visible)
				tree.scrollPathToVisible(tp);
		}
		model.nodeChanged(node);
	}

	/**
	 * gets rid of all message nodes currently in this component
	 */
	public void clear() {
		// The root field must be reassigned as well, because every other method reads children
		// from it rather than from the model.
		root = new DefaultMutableTreeNode("");
		synchronized (model) {
			model.setRoot(root);
		}
	}

	/**
	 * when the history reaches a given threshold, the oldest message entries will be removed until a given
	 * number of entries remain. the hiWater threshold should exceed the loWater threshold by enough that this removal
	 * operation is not feeling too much burden to the system.
	 * 
	 * @param loWater
	 *            when removal of old entries is necessary, this number of the most recent entries will remain
	 * @param hiWater
	 *            a threshold above which removal of old entries is necessary.
	 */
	public void setThreshold(int loWater, int hiWater) {
		// A negative hiWater becomes 0, which turns trimming off. A loWater that is not below
		// hiWater is halved, so (300, 100) gives hiWater 100 and loWater 50.
		if (hiWater < 0)
			hiWater = 0;
		if (loWater >= hiWater)
			loWater = hiWater / 2;
		else if (loWater < 0)
			loWater = 0;
		this.hiWater = hiWater;
		this.loWater = loWater;
		enforceThreshold();
	}

	/**
	 * make sure threshold settings is not exceeded, will remove oldest entries if so.
	 */
	private void enforceThreshold() {
		if (hiWater <= 0)
			return;
		if (root.getChildCount() <= hiWater)
			return;
		// ok, gotta slice root children down.
		if (SwingUtilities.isEventDispatchThread())
			run();
		else
			SwingUtilities.invokeLater(this);
	}

	public void run() {
		synchronized (model) {
			while (root.getChildCount() > loWater) {
				DefaultMutableTreeNode node;
				// Removes the oldest entries: with addToTop the newest sits at index 0, so the
				// oldest is last; otherwise the oldest is first.
				if (addToTop)
					// take last child as that is the one we want to remove
					node = (DefaultMutableTreeNode) root.getLastChild();
				else
					node = (DefaultMutableTreeNode) root.getFirstChild();
				model.removeNodeFromParent(node);
			}
		}
	}

	/**
	 * how many DetailedLog entries on record?
	 */
	public int getDlCount() {
		return root.getChildCount();
	}

	/**
	 * get a List of our DetailedLog entries. the list may be a snapshot of the current state of affairs
	 * 
	 * @return the list of currently recorded DetailedLog entries
	 */
	public List getDlList() {
		// Builds a new list of the user objects in display order. Later changes to the tree do not
		// affect it.
		Enumeration e = root.children();
		java.util.List l = new LinkedList();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode tn = (DefaultMutableTreeNode) e.nextElement();
			l.add(tn.getUserObject());
		}
		return l;
	}
	
	public int removeDetailedLog(DetailedLog log) {
		// Stays -1 when the log is not a top-level entry.
		int index = -1;
		synchronized (model) {
			int count = root.getChildCount();
			for (int i = 0; i < count; i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
				if (node.getUserObject() == log) {
					model.removeNodeFromParent(node);
					if(addToTop)
						index = i;
					else
						index = count-i-1;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * renderer the labels containing our ever so important Detailed Logs. implemented in such a manner that only a
	 * single instance needs to be allocated.
	 */
	class DlRenderer extends DefaultTreeCellRenderer {

		private boolean time; // show timestamp?

		/**
		 * create a renderer, optionally prefixing top level entries with their timestamp
		 */
		public DlRenderer(boolean time) {
			super();
			setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
			this.time = time;
			// Multi-line text needs this UI together with the variable row height set on the tree.
			setUI(new MultiLineLabelUI());
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {

			Icon icon = null;
			if (value instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
				Object obj = ((DefaultMutableTreeNode) value).getUserObject();
				if (obj instanceof DetailedLog) {
					DetailedLog dl = (DetailedLog) obj;
					icon = DetailedLogPane.getIcon(dl);
					String s = getDesc(dl);
					// prefix timestamp for those root nodes?
					if (time && node.getLevel() == 1)
						s = dateFormat.format(new java.util.Date(dl.getTime())) + "   " + s;
					value = s;
				}
				else if (obj instanceof Exception) {
					icon = ICON_EXC;
					value = obj.toString();
				}
			}

			// The value is swapped for a String first so the default renderer shows the text and
			// not the node's toString.
			Component ret = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			JLabel pct = (JLabel) ret;
			// Set after super, which installs its own leaf or folder icon. Plain text nodes such
			// as stack traces end up with no icon.
			pct.setIcon(icon);

			return ret;
		}
	}

	/**
	 * strip a single trailing line feed
	 */
	private static String stripTrailingLF(String s) {
		// Removes only one '\n'. A "\r\n" ending keeps its '\r'.
		int n = s.length();
		if (n > 0)
			if (s.charAt(n - 1) == '\n')
				s = s.substring(0, n - 1);
		return s;
	}

	public void saveToFile(String title, String iniLabel, String filterDesc, String filterExts, String infoString) {
		final File file = PersistentFileChooserDialog.getFile(SwingUtilities.getWindowAncestor(this), title, iniLabel,
				(byte) 3, filterDesc, filterExts, 4);
		if (file != null) {
			PrintWriter w = null;
			try {
				// false truncates an existing file rather than appending to it.
				w = new PrintWriter(new FileOutputStream(file, false));

				// The file uses a fixed pattern independent of locale, unlike the short/medium
				// format used on screen.
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
				long now = System.currentTimeMillis();
				String s = sdf.format(new java.util.Date(now));
				w.println("######################################");
				w.println("#   " + s + "              #");
				w.println("######################################");
				if (infoString != null) {
					w.println();
					w.println(infoString);
					w.println();
				}

				List dls = getDlList();
				for (final Iterator it = dls.iterator(); it.hasNext();) {
					DetailedLog dl = (DetailedLog) it.next();
					w.println();
					w.println(sdf.format(new java.util.Date(dl.getTime())) + " ----------------------------------------------------");
					dl.prettyPrint(w);
				}
			}
			catch (IOException e) {
				JOptionPane.showMessageDialog(this, "The log could not be saved to the file " + file.getAbsolutePath()
						+ ".\n" + e.getMessage(), "Error Saving", JOptionPane.ERROR_MESSAGE);
			}
			finally {
				// PrintWriter never throws on write, so the catch only covers opening the file.
				// Write errors pass silently.
				if (w != null) {
					w.flush();
					w.close();
				}
			}
		}
	}
}
