package sellatix.util.gui;

import sellatix.util.BoolHolder;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

// this class is a general use dialog that makes use of a PCF
// to get a file name from a user in a persistent manner.
public class PersistentFileChooserDialog extends UOptionDialog
{

    /**
     * Same bit values as PersistentFileChooser, so a mask can be passed straight to it.
     */
    public static final byte MASK_ALLOW_FILES     = 1;
    public static final byte MASK_ALLOW_SAVE      = 2;
    public static final byte MASK_DONT_CREATE_FILE= 4;

    // the panel that gives us access to the MRU list and the editable combo box
    protected PersistentFileChooserPanel pfc;

    // type of dialog we are;
    protected byte mask;

    // the filehandle that was selected
    protected File theFile = null;

    // nodename for the default file name
    public static String nodename = null;

    // form valid JDialog instance
    public static PersistentFileChooserDialog instance(Component parentComponent, boolean thread, String title, List elements)
    {
        Dialog  dlg  = null;
        Frame   frm  = null;

        if (parentComponent instanceof Dialog)
        {
            dlg = (Dialog) parentComponent;
            return new PersistentFileChooserDialog (dlg, title, thread, elements);
        }
        else
        {
            frm = JOptionPane.getFrameForComponent (parentComponent);
            return new PersistentFileChooserDialog (frm, title, thread, elements);
        }
    }

    /** Creates a new instance of PersistentFileChooserDialog */
    PersistentFileChooserDialog(Frame owner, String title, boolean thread, List elements)
    {
        super (owner, title, thread, elements);
    }

    PersistentFileChooserDialog(Dialog owner, String title, boolean thread, List elements)
    {
        super (owner, title, thread, elements);
    }

    protected void confirmCancel()
    {
        confirmExit();
    }

    /**
     * elements must hold the panel at index 1 and a Byte mask at index 2, in the order getFile
     * builds them.
     */
    protected void setValuesFromList(List elements)
    {
        super.setValuesFromList(elements);

        pfc  = (PersistentFileChooserPanel) elements.get(1);
        mask = ((Byte)elements.get(2)).byteValue();
    }

    // get the selected file handle
    public File getFileHandle()
    {
        return theFile;
    }

    public boolean restoreCompleteDB() {
        return pfc.isCompleteSelected();
    }
    // validates the selected file when OK is pressed
    protected void checkOtherOptionValues(String sval)
    {
        if (sval.equals("OK"))
        {
            // This call also moves the name to the front of the saved MRU list, which is why the
            // rejection branches remove it again.
            String theName = pfc.getSelectedFileName();

            // An empty name is rejected without a message, after being taken back out of the MRU
            // list.
            if (theName.length()==0)
            {
                // preferential treatment
                pfc.removeFileName(theName);
                jopane.setValue (null);
                return;
            }

            File file = new File(theName);

            if ((mask & MASK_ALLOW_SAVE) == MASK_ALLOW_SAVE)
            {
                // An existing target must be a writable regular file, and overwriting it needs a
                // yes from the user.
                if (file.exists() == true)
                {
                    if ((file.isFile() == false) || (file.canWrite() == false))
                    {
                        handleNotWritableFile(theName);
                        pfc.removeFileName (theName);
                        jopane.setValue (null);
                        return;
                    }
                    // Ask for permission
                    if (SellatixDialog.yesNoDialog
                        ( this,
                            "The file "+theName+" already exists.\n"+
                            "Do you want" + " to replace it?",
                            "Select Output file")==false)
                    {
                        jopane.setValue (null);
                        return;
                    }
                }// file exists

                else
                {
                    // With MASK_DONT_CREATE_FILE, a path that does not exist is accepted as is,
                    // and nothing is created.
                    if ((mask & MASK_DONT_CREATE_FILE)
                            == MASK_DONT_CREATE_FILE)
                    {
                        theFile = file;
                        confirmExit();
                        return;
                    }
                    else
                        try
                        {
                            // Creates an empty file to prove the path is writable. An IOException
                            // is treated as not writable.
                            file.createNewFile();
                        }
                        catch (IOException ioe)
                        {
                            handleNotWritableFile(theName);
                            pfc.removeFileName (theName);
                            jopane.setValue (null);
                            return;
                        }
                }
            }
            else
            {
                // mask for OPEN_OPERATION
                if (file.exists() == false)
                {
                    // In open mode, the file must exist and be a readable regular file.
                    handleNoSuchFile(theName);
                    pfc.removeFileName (theName);
                    jopane.setValue (null);
                    return;
                }
                else if ((file.isFile() == false) || (file.canRead() == false))
                {
                    handleNotReadableFile(theName);
                    pfc.removeFileName (theName);
                    jopane.setValue (null);
                    return;
                }
            }

            // set the member to be returned
            theFile = file;
            confirmExit();
        }
    }

    // store the node name in a static var,
    // used in the default file name
    public static void setNodeName(String nname)
    {
        nodename = nname;
    }

    protected void handleNotWritableFile(String theName)
    {
        KErrorMsg.displayError (this, KEMC.EID_FILE_SAVE_EXCEPTION_PARAM_1, theName);
    }
    protected void handleNotReadableFile(String theName)
    {
        KErrorMsg.displayError (this, KEMC.EID_FILE_LOAD_EXCEPTION_PARAM_1, theName);
    }
    protected void handleNoSuchFile(String theName)
    {
        KErrorMsg.displayError (this, KEMC.EID_FILE_DOES_NOT_EXIST_PARAM_1, theName);
    }

    public static File getFile (Component parent, String title, Object chooserMsg, byte mask,
            String prefix, String propName, int mruMaxSize)
    {
       return getFile (parent,   title,   chooserMsg,
             mask,   prefix,    propName,
             mruMaxSize, null,   false,  null);
    }
    public static File getFile (Component parent, String title, Object chooserMsg, byte mask,
            String prefix, String propName, int mruMaxSize,FileFilter ffilter)
    {
        return getFile (parent,   title,   chooserMsg,
                mask,   prefix,    propName,
                mruMaxSize, ffilter, false,  null);
    }

    // the complete db check box status is returned in ref
    public static File getFile (Component parent, String title, Object chooserMsg, byte mask,
            String prefix, String propName, int mruMaxSize,
            boolean dispSelectAllCheckBox,BoolHolder ref)
    {

        return getFile (parent,   title,   chooserMsg,
                mask,   prefix,    propName,
                mruMaxSize, null, dispSelectAllCheckBox,  ref);
    }
    /**
     * Returns the validated file only when OK was chosen. Cancel, an empty choice or any exception
     * gives null.
     */
    public static File getFile (Component parent, String title, Object chooserMsg, byte mask,
            String prefix, String propName, int mruMaxSize,FileFilter ffilter,
            boolean dispSelectAllCheckBox,BoolHolder ref)
   {

        PersistentFileChooserPanel pfc = new PersistentFileChooserPanel
            (chooserMsg, (mask & MASK_ALLOW_SAVE) == MASK_ALLOW_SAVE, prefix, propName, mruMaxSize,
                    dispSelectAllCheckBox);

        if (ffilter!=null) {
            pfc.setFileFilter(ffilter);

        }
        Object [] dmsg = new Object [] {
                                        "", // this string serves as padding
                                        pfc
                                       };

        Object[] optionNames = { "OK", "Cancel" };
        JOptionPane jp = new JOptionPane
        (dmsg, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
         null, optionNames, optionNames[0]);

        // Order must match setValuesFromList: pane, then panel, then Byte mask.
        List l = new LinkedList ();
        l.add (jp);
        l.add (pfc);
        l.add (new Byte (mask));

        PersistentFileChooserDialog pfcd = PersistentFileChooserDialog.instance
        (parent, true, title, l);
        try
        {
            pfcd.show();
            // ref is set even when the user cancels.
            if (ref != null) {

                ref.setValue(pfc.isCompleteSelected());
            }
            // one could argue we should be doing value checking here for safety
            if ( jp.getValue().equals("OK"))
                return pfcd.getFileHandle();
        }
        catch( Exception e )
        {} // ignore

        pfcd.dispose (); // calls 'dispose' method of parent class

        return null;
    }

    // this method will immediately show the FileChooser dialog instead
    // of showing a JDialog that contains a combo and editable combo
    // downside is, unlike the above method, this method updates the
    // MRU right after the user selects an item.
    public static File getFileUseChooser (Component parent, byte mask, String prefix, String propName)
    {
       return getFileUseChooser(parent, mask, prefix, propName, null);
    }

    /**
     * Skips the combo dialog. The chosen path is saved to the MRU list at once, and cancel leaves
     * the list untouched.
     */
    public static File getFileUseChooser (Component parent, byte mask, String prefix, String propName, FileFilter ffilter)
    {
        PersistentFileChooser pfc = new PersistentFileChooser (prefix, propName);

        File file = pfc.showFileChooser (parent, mask, ffilter);
        if (file !=null)
        {
            pfc.addFileName (file.getAbsolutePath(), true);
        }
        return file;
    }
} // class
