package sellatix.util.gui;

import sellatix.util.HelpMgr;
import sellatix.util.KDebug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * Dialog to display a helpbook maintenance dialog.  All allows
 * for the display & deletion of help books.
 *
 *
 */
public class HelpMaintDialog extends JDialog implements ActionListener {
   
  /** Static Strings */
  public static final String TITLE = "Remove User Manuals";
  public static final String REMOVE = "Remove...";
  public static final String CLOSE = "Close";

  /** receivers */
  private JButton removeButton;
  private JButton closeButton;

  /** components */
  private DefaultListModel helpListModel;
  private JList helpList;

  /** prototype string for helpList */
  private static Object[][] PROTOTYPE_STRING =
    { {"Cisco ONS 15454 Release 3.3 XXXXXXXXXX", "15454_03_30" }};
  /** number of rows in the HelpBook List */
  private static int LIST_ROW_COUNT = 6;
   
  /**
   * Display the dialog
   * @param parent the dialog's parent frame object
   */
  public HelpMaintDialog(Frame parent) {
    // Modal, and the constructor ends by showing it, so construction does not return until the
    // dialog is disposed.
    super(parent, TITLE, true);

    // Add a listener to catch windows closing requests
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        dispose();
      }
    });
    
    getContentPane().add(getMainPanel(), BorderLayout.CENTER);
    getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

    pack();
    setLocationRelativeTo(parent);

    // Display the dialog
    setVisible(true);
  }


  private JComponent getMainPanel() {
    // setup the helpBookList component
    helpListModel = new DefaultListModel();
    populateList();
    
    helpList = new JList(helpListModel);
    // The prototype has the same one-by-two array shape as real items, so the renderer can size
    // cells from it without measuring every entry.
    helpList.setPrototypeCellValue(PROTOTYPE_STRING);
    helpList.setCellRenderer(new HelpBookRenderer());
    helpList.setVisibleRowCount(LIST_ROW_COUNT);
    
    return new UScrollPane(helpList);
  }


  /**
   * Creates the bottom panel containing the action buttons.
   */
  private JPanel getButtonPanel() {
    
    JPanel buttons = new JPanel();
    buttons.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    
    removeButton = makeActionButton(REMOVE);
    buttons.add(removeButton);
    closeButton = makeActionButton(CLOSE);
    buttons.add(closeButton);

    return buttons;
  }

  /**
   * Populate the helpListModel with the info in HelpMgr
   */
  private void populateList() {
    helpListModel.clear();

    // Each entry maps a title to a directory name; it is stored as {{title, dirName}}, which the
    // renderer and delete code read as item[0][0] and item[0][1].
    for (Iterator i = HelpMgr.getHelpDocDirs().entrySet().iterator(); i.hasNext();) {
      Map.Entry me = (Map.Entry)i.next();
      String title = (String) me.getKey();
      String dirName = (String) me.getValue();
      Object[][] item = { {title, dirName } };
      helpListModel.addElement(item);
    }
  }
  
  /***
   * Creates a new action button with the given label.
   */
  private JButton makeActionButton(String label) {
    JButton button = new JButton(label);
    button.addActionListener(this);
    return button;
  }

  // ----------------------------------- Action Listener -------------------------------------
  /**
   * Override of ActionListener's actionPerformed method
   * @param evt The action event that just occured.
   */
  public void actionPerformed(ActionEvent evt) {
    Object src = evt.getSource();
    if (src == removeButton) {
      // Deletion errors are only logged here; the dialog stays open.
      try {
        deleteSelectedHelpBooks();
      } catch (Exception e) {
        KDebug.printStackTrace(e);
      }
    } else if (src == closeButton) {
      dispose();
    }
  }

  /**
   * Deletes the selected helpBooks.
   */
  private void deleteSelectedHelpBooks() {
    ListSelectionModel selectionModel = helpList.getSelectionModel();
    if (selectionModel.isSelectionEmpty()) {
      return;
    }


    // Only the span from the lowest to the highest selected index is scanned; isSelectedIndex
    // skips unselected gaps in a multi-interval selection.
    int firstIndex = selectionModel.getMinSelectionIndex();
    int lastIndex = selectionModel.getMaxSelectionIndex();

    // The plural wording is used whenever that span covers more than one index.
    if(!SellatixDialog.yesNoDialog(this, 
      "Do you really want to remove the selected user manual"
        + (firstIndex < lastIndex ? "s?" : "?"),
      "Delete User Manuals"))
    {
      return;
    }
    
    StringBuffer errorsSB = new StringBuffer();
    for (int i = firstIndex; i<=lastIndex; i++) {
      if (selectionModel.isSelectedIndex(i)) {
        try {
          Object[][] item = (Object[][]) helpListModel.getElementAt(i);
          if (db.on) db.println("removing " + (String)item[0][0] + " at " + (String)item[0][1]);
          // The directory name, not the title, identifies the book to HelpMgr. The row leaves the
          // list only after this call succeeds.
          HelpMgr.removeHelpDocDir((String)item[0][1]);
          helpListModel.removeElementAt(i);
          // the following entries shifted down by one, so look at this index again
          i--;
        } catch (Exception e) {
          // A failing book is recorded and the loop carries on with the rest.
          errorsSB.append(e.getMessage());
          errorsSB.append("\n");
        }
      }
    }
    
    if  (errorsSB.length() > 0) {
    }
    // The list is rebuilt from HelpMgr, so it shows what actually remains even when some removals
    // failed.
    selectionModel.clearSelection();
    populateList();
    return;
  }


  // --------------------------------------- Event Listener Classes -----------------------------------------
  /**
   * Used to tell the list how to render themselves
   */
  class HelpBookRenderer extends JLabel
              implements ListCellRenderer {

    public HelpBookRenderer() {
      setOpaque(true);
    }

    /*
     * This method finds the text corresponding
     * to the given value and returns the label, set up
     * to display the text.
     */
    public Component getListCellRendererComponent(
                                                 JList list,
                                                 Object value,            // value to display
                                                 int index,               // cell index
                                                 boolean isSelected,      // is the cell selected
                                                 boolean cellHasFocus)    // the list and the cell have the focus
    {
      /*
       * The non-String value is a two element array containing:
       * Help Title
       * DirName
       */
      Object[][] item = (Object[][]) value;
      try {
        // One label is reused for every cell, so if the title cannot be read the cell keeps the
        // text of the previous cell drawn.
        setText(((String)item[0][0]).toString());
      } catch (Exception e) {
        // do nothing
      }
      // Unselected cells are always white, whatever the list's own background.
      setBackground(isSelected ? list.getSelectionBackground() : Color.white);
      setForeground(isSelected ? Color.white : Color.black);

      return this;
    }
  } // End of painter class
  /**
   * Shared debug channel; messages at removal print only while db.on is set.
   */
  public static final KDebug db = new KDebug("HelpMaintDialog");
}
