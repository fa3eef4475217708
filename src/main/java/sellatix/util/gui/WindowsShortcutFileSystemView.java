package sellatix.util.gui;

import sellatix.util.KDebug;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;

import sun.awt.shell.ShellFolder;

/**
* FileSystemView handling windows shortcuts. Most calls are delegated to
* another (default) view; shortcuts to directories are traversable, and
* shortcuts that don't resolve to a target are filtered out of the file list.
**/
class WindowsShortcutFileSystemView extends FileSystemView {
    // ---------------------------------------------------------
    /**
    * Reference to the view used for delegation.
    */
    private FileSystemView other;

 private KDebug db = new KDebug("ShortcutFileSystemView");

    // ---------------------------------------------------------
    /**
     * Create view and store external one, used for delegation
     */
    public WindowsShortcutFileSystemView( FileSystemView _other)
    {
        // A null delegate falls back to the platform's default view.
        if( null != _other )
            other = _other;
        else
            other = FileSystemView.getFileSystemView();
    } // WindowsShortcutFileSystemView()


    // ---------------------------------------------------------
    /**
     * Check whether given path is a symbolic link
     *
     * @param file  file to process
     * @return true if it's sym link
     **/
    public static boolean isShellLink(File file) {
        boolean result = false;
        // Only ShellFolder instances can be links. A plain File is never reported as one.
        if (file instanceof ShellFolder) {
            ShellFolder folder = (ShellFolder)file;

            if (folder.isLink()) {
                result = true;
            }
        }

        return result;
    }

    // ---------------------------------------------------------
    /**
     * Check whether given path is a symbolic link to directory
     *
     * @param file  file to process
     * @return true if it's sym link to existing directory
     **/
    public static boolean isDirLink(File file) {
        boolean result = false;
        if (isShellLink(file)) {
            File target = getLinkTarget(file);
            // A link whose target cannot be resolved, or which points to a regular file, is not a
            // directory link.
            result = target != null && target.isDirectory();
        }

        return result;
    }

    // ---------------------------------------------------------
    /**
     * Find real target for given link. It returns canonical file
     * name (resolving ".." and so).
     *
     * @param file  link to process
     * @return link target or null (if link is not a link)
     **/
 public static File getLinkTarget(File file) {
 File result = null;
 if( file instanceof ShellFolder ) {
 ShellFolder folder = (ShellFolder)file;
 try {
 // The canonical form resolves ".." and similar path parts.
 File link = folder.getLinkLocation();
 
 if( link != null )
 result = link.getCanonicalFile();

 } catch( FileNotFoundException e ) {
                    // Take the target path from the exception message
                    String name=(e.getMessage()).replaceAll(" not found$", "").replaceAll("^File ", "");
                    // The message is expected as "File <path> not found", so "File C:\x not found"
                    // gives "C:\x". If canonicalization fails, the result stays null.
                    try{
                       result = new File(name).getCanonicalFile();
                    }catch(Exception e1)
                    {}
            } catch( IOException e ) {
            }

 }
 // Null for a non-ShellFolder, a link with no location, or an unreadable link.
 return result;
 }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public boolean isRoot(File file) {
        return other.isRoot( file );
    }

    // ---------------------------------------------------------
    /** Links to directories are traversable too. */
    public Boolean isTraversable(File file) {
 // || binds tighter than ?:, so the whole OR picks TRUE or FALSE. Directory links short-circuit,
 // and the delegate is not asked about them.
 return isDirLink(file) || other.isTraversable(file).equals(Boolean.TRUE)
                    ? Boolean.TRUE : Boolean.FALSE;
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public String getSystemDisplayName( File file )
    {
        return other.getSystemDisplayName( file );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public String getSystemTypeDescription( File file )
    {
        return other.getSystemTypeDescription( file );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public Icon getSystemIcon( File f )
    {
        return other.getSystemIcon( f );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public boolean isParent( File folder, File file )
    {
        return other.isParent( folder,file );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File getChild( File parent, String fileName )
    {
        return other.getChild( parent,fileName );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public boolean isFileSystem(File f )
    {
        return other.isFileSystem( f );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
 public File createNewFolder(File containingDir)
        throws IOException
    {
        return other.createNewFolder( containingDir );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
 public boolean isHiddenFile( File f )
    {
        return other.isHiddenFile( f );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
 public boolean isFileSystemRoot(File dir)
    {
        return other.isFileSystemRoot( dir );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
 public boolean isDrive(File dir) {
        return other.isDrive( dir );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public boolean isFloppyDrive(File dir) {
        return other.isFloppyDrive( dir );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public boolean isComputerNode(File dir) {
        return other.isComputerNode( dir );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File[] getRoots() {
        return other.getRoots();
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File getHomeDirectory() {
        return other.getHomeDirectory();
    }
    
    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File getDefaultDirectory() {
        return other.getDefaultDirectory();
    }
    
    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File createFileObject( File dir, String filename ) {
        return other.createFileObject( dir, filename );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File createFileObject(String path) {
        return other.createFileObject( path );
    }

    // ---------------------------------------------------------
    /**
    * List files of given dir. A link to a directory is resolved to its
    * target first; links without a target are omitted from the result.
    *
    * @param dir             dir to process
    * @param useFileHiding   if external code passed useFileHiding
    **/
 public File[] getFiles( File dir, boolean useFileHiding )
    {
        // A directory link is listed through its target, so the chooser shows the target's
        // contents.
        if( isDirLink(dir) )
            dir=getLinkTarget((ShellFolder)dir);

        // The listing comes from the base FileSystemView implementation, not from the delegate.
        Object allFiles[] = (Object[])super.getFiles( dir, useFileHiding );
        Vector res = new Vector();
        for( Iterator iterator = (Arrays.asList(allFiles)).iterator(); iterator.hasNext() ; ) {
            File file = (File)iterator.next();

            // Order is kept. Each link costs one target lookup, and non-links pass through
            // unchanged.
            if( isShellLink(file) )
            {
                // Keep only links which point to something
                if( getLinkTarget(file) != null )
                    res.add(file);
                // else omit
            }
            else
                res.add(file);
        }
        
        // The result array is sized exactly, and an empty directory gives an empty array.
        return (File[]) res.toArray(new File[ 0 ] );
    }

    // ---------------------------------------------------------
    /** Delegates to the default view. */
    public File getParentDirectory(File dir)
    {
        return other.getParentDirectory( dir );
    } // getParentDirectory()
    
}
