package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/* THIS is the place where a file or filter is selected by the user
 */

public class PersistentFileChooserPanel extends JPanel implements ActionListener
{

    private JComboBox cb;
    private  JCheckBox chkBx;
    private PersistentFileChooser pfc;

    private int mruMaxSize = 0;

    private String prefix;
    private String arrayName;

    private boolean saveto = false;
    private FileFilter  filter=null;

    private static String COMPLETE_DB = "Complete Database(System and Provisioning)";

    public PersistentFileChooserPanel(Object fileChooserMessage, boolean saveto, String prefix, String arrayName, int mruMaxSize)
    {
         this(fileChooserMessage, saveto, prefix, arrayName, mruMaxSize, false);
    }
    public PersistentFileChooserPanel(Object fileChooserMessage, boolean saveto, String prefix, String arrayName, int mruMaxSize,
            boolean displayAll)
    {
        super(new BorderLayout(20,30));

        this.saveto = saveto;

        // At least 5 names are shown. For example, a requested 2 becomes 5.
        if( mruMaxSize < 5 )
            mruMaxSize = 5;
        this.mruMaxSize = mruMaxSize;

        // A String message becomes a label and a JComponent is added as is. Other types add
        // nothing.
        if (fileChooserMessage instanceof String)
            this.add (new JLabel(WindowHelper.toHtml ((String) fileChooserMessage)), BorderLayout.NORTH);
        else
        if (fileChooserMessage instanceof JComponent)
            this.add ((JComponent) fileChooserMessage, BorderLayout.NORTH);

        JButton browse = new JButton ("Browse...");
        browse.addActionListener (this);

        this.prefix    = prefix;
        this.arrayName = arrayName;

        pfc = new PersistentFileChooser(this.prefix,this.arrayName);

        String [] names = pfc.getFileNames();

        cb = new UComboBox();
        cb.setEditable (true);
        cb.setPreferredSize (new Dimension (400, browse.getPreferredSize ().height));

        this.add(browse, BorderLayout.EAST);
        this.add(cb);

        // The most recent name is preselected. With no history, the default is
        // <nodename>_yyyy.MM.dd_bc.txt, which is also saved to the MRU list at once.
        if ( names.length > 0 )
        {
            setCurrentSelection(names[0]);
        }
        else
        {
            // construct the default file name from the node name and date
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd");
            String ddfName="_bc.txt";
            ddfName=PersistentFileChooserDialog.nodename+"_"+dateFormatter.format(new Date())+ddfName;
            this.setCurrentSelection(ddfName);
        }

        // select all check box in the dialog
        this.chkBx=new JCheckBox(COMPLETE_DB,false);
        if (displayAll) {
            this.add(chkBx,BorderLayout.SOUTH);
        }
        this.setBorder (BorderFactory.createEmptyBorder (0,0,20,10));
    }

    public PersistentFileChooserPanel(String fileChooserMessage, boolean saveto, String prefix, String arrayName, int mruMaxSize)
    {
        this(fileChooserMessage, saveto, prefix, arrayName, mruMaxSize,false);
    }

    public String getSelectedFileName()
    {
        // Reading the name also moves it to the front of the saved MRU list, an empty string
        // included.
        String theName = (cb.getEditor()).getItem().toString().trim();
        setCurrentSelection (theName);
        return theName;
    }

    // check is selected for user selected complete data base
    public boolean isCompleteSelected() {
        return chkBx.isSelected();
    }

    /** Initialize combo by adding an empty item     */
    public void initCombo()
    {
        if( cb != null )
        {
           cb.insertItemAt(makeObj(""), 0);
           cb.setSelectedIndex(0);
           cb.updateUI();
        }
    }

   /**
    * Wraps item in an object whose toString() is the item, for combo display.
    */
   private Object makeObj(final String item)
   {
     return new Object() { public String toString() { return item; } };
   }

    /** Removes all items from the combo box */
    public void clearCombo()
    {
        if( cb != null )
        {
            cb.removeAllItems();
            cb.updateUI();
        }
    }

    /** Changes the editability of the combo */
    public void setEditable(boolean edit)
    {
        cb.setEditable(edit);
    }

    // try to remove a file name. If the method is called with a name that is
    //  not present in the MRU list, the method call is ignored. However, if
    // the method is called with the name that is currently being displayed, it is
    // replaced by the first item in the list
    public void removeFileName (String theName)
    {
        // Passing null rebuilds the combo without adding a name, so the first remaining entry
        // becomes selected.
        pfc.removeFileName (theName);
        setCurrentSelection ((String) null);
    }

    public void setFileFilter(FileFilter filter) {this.filter=filter;}

    /**
     * A non-null name is moved to the front and persisted. The combo then shows at most mruMaxSize
     * entries; for example, 8 stored with a max of 5 shows the first 5, and the stored list keeps
     * all 8.
     */
    private void setCurrentSelection(String theName)
    {
        if (theName!=null)
        {
            pfc.addFileName (theName, true); // remember as the most recently used file
        }

        String [] names = pfc.getFileNames();
        // we may need to truncate based on what is passed in the constructor
        if( names.length > mruMaxSize )
        {
            String [] newList = new String[mruMaxSize];
            System.arraycopy (names, 0, newList, 0, mruMaxSize);
            names = newList;
        }
        // Replacing the model also discards any item inserted by initCombo().
        cb.setModel(new DefaultComboBoxModel<>(names));

        if( cb.getItemCount() > 0 )
        {
            cb.setSelectedIndex(0);
            (cb.getEditor()).selectAll();
        }
    }

    /**
     * The typed name is pushed to the front first, so the chooser opens in its folder. A cancelled
     * chooser leaves the selection as it was.
     */
    public void actionPerformed(ActionEvent e)
    {
        String theName = (cb.getEditor()).getItem().toString().trim();

        // we get the mru list to be displayed as the first item
        pfc.addFileName (theName, true);

        File newFile = pfc.showFileChooser (this, saveto, filter);
        if (newFile != null)
            setCurrentSelection (newFile.getAbsolutePath ());
    }
}
