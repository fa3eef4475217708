/*
 * Keeps a most-recently-used list of file paths, loaded from Preferences under a prefix and name.
 * It also opens a Swing file chooser that starts in the directory of the newest entry. addFileName
 * moves a name to the front without duplicates and can write the whole list back; removeFileName
 * always writes it back. showFileChooser leaves the list alone, so callers add the chosen path
 * themselves.
 */
package sellatix.util.gui;

import sellatix.util.Preferences;

import java.awt.Component;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class PersistentFileChooser
{

    /**
     * These are bit flags combined with |; only MASK_ALLOW_SAVE is tested in this class.
     */
    public static final byte MASK_ALLOW_FILES     = 1;
    public static final byte MASK_ALLOW_SAVE      = 2;
    public static final byte MASK_DONT_CREATE_FILE= 4;

    /**
     * Index 0 holds the most recent name; no size limit is applied here.
     */
    private LinkedList mruList = new LinkedList ();
    private String propPrefix  = "";
    private String propName    = "";

    public PersistentFileChooser (String prefix, String name)
    {

        propPrefix = prefix;
        propName   = name;

        String [] names = null;
        try
        {
            names = Preferences.instance().getPropertyArray(propPrefix, propName, new String[0]);
        }
        catch( Exception e )
        {
            // Any failure while reading preferences gives an empty list, so construction never
            // fails because of it.
            names = new String[0];
        }

        if (names.length > 0)
        {
            for (int i=0; i<names.length; i++)
                mruList.add (names[i]);
        }
    }

    public String [] getFileNames ()
    {
        // Snapshot of the list in most-recent-first order.
        return (String []) mruList.toArray (new String [0]);
    }

    public void setFileNames (String [] sa)
    {
        // Stores the given array as the persisted list; mruList itself is not changed.
        Preferences.instance().setPropertyArray(propPrefix, propName, sa);
    }

    public void addFileName (String s)
    {
        addFileName (s, false);
    }

    public void addFileName (String s, boolean saveChanges)
    {
        // s must not be null, because s.equals is called on it.
        boolean addToMru = true;

        // don't add if the string is already the first one
        if (!mruList.isEmpty() && (s.equals ((String) mruList.getFirst())))
            addToMru = false;

        if (addToMru)
        {
            // Removes every earlier copy before adding s at the front. Example: [b, a, c] plus "a"
            // gives [a, b, c].
            for (Iterator i = mruList.iterator (); i.hasNext ();)
            {
                if (s.equals ((String) i.next ()))
                    i.remove ();
            }
            mruList.addFirst (s);
        }

        // Without saveChanges the change stays in memory only.
        if (saveChanges)
        {
            setFileNames (getFileNames ());
        }
    }

    public void removeFileName (String s)
    {
        // Removes the first match only, then persists the list whether or not the name was
        // present.
        mruList.remove (s);
        setFileNames (getFileNames ());
    }

    public File showFileChooser (Component parentComponent, boolean saveTo, FileFilter ffilter)
    {
        byte mask = 0;
        if (saveTo)
        {
            // Maps the boolean onto the mask form used by the other overload.
            mask |= MASK_ALLOW_SAVE;
        }
        return showFileChooser (parentComponent, mask, ffilter);
    }

    // Shows file chooser dialog and returns a File, if one was selected.
    // The MRU list is not changed here.
    public File showFileChooser (Component parentComponent, byte mask, FileFilter ffilter)
    {
        File theFile = null;
        // The chooser starts from the most recent entry.
        if (!mruList.isEmpty())
        {
            // first item is always the most recently used file, so display that.
            theFile = new File ((String) mruList.getFirst());
        }
        //check directory before setting file name in the dialog box
        if ((theFile != null) && (!theFile.isDirectory()))
        {
            // A file path, or a path that does not exist, is replaced by its parent. Example:
            // "/tmp/x.txt" gives "/tmp". If the parent is not an existing directory either, the
            // chooser gets null.
            theFile = theFile.getParentFile();
            if ((theFile != null) && (!theFile.isDirectory()))
                theFile = null;
        }
        UFileChooser chooser = new UFileChooser (theFile);
        if (ffilter!=null) {
            chooser.setFileFilter(ffilter);
        }

        int result = 0
            ;
        // Only the save bit changes the behaviour here; MASK_ALLOW_FILES and MASK_DONT_CREATE_FILE
        // have no effect.
        if((mask & MASK_ALLOW_SAVE)==MASK_ALLOW_SAVE) {
            result = chooser.showSaveDialog (parentComponent);
        } else {
            result = chooser.showOpenDialog (parentComponent);
        }

        if (result == JFileChooser.APPROVE_OPTION)
        {
            theFile = chooser.getSelectedFile ();
        }
        else
        {
            // Cancel or an error both return null.
            theFile = null;
        }

        return theFile;
    }
}
