/*
 * Lists every class file under the model package at the place IModel was loaded from, which is
 * either a class folder tree or a jar. Each name is loaded without initialization, and only the
 * interfaces assignable to IModel are kept. superModels instead walks one type's interfaces and
 * superclasses, collecting the IModel-assignable ones in discovery order. Listing and loading
 * failures are logged and skipped, so each call returns whatever it could find.
 */
package sellatix.cms.model;

import sellatix.util.KDebug;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the interface model types (the interfaces assignable to IModel) of the
 * model packages, from a class folder or from a jar.
 */
class IfModelReflectionUtil {

    /**
     * The package as a path, with '/' separators and a trailing slash. It serves both as the jar
     * entry prefix and as the folder below a class-folder root.
     */
    private static final String MODEL_PATH = "sellatix/cms/model/";

    private static KDebug db = new KDebug("IfModelReflectionUtil");

    /**
     * Adds every interface assignable to IModel (IModel included) to the set.
     */
    static void getIfModels(SortedSet ifModels) {
        ClassLoader loader = IModel.class.getClassLoader();
        for (String name : classNames()) {
            try {
                // Passing false skips static initialization, so the scan runs no initializers of
                // model classes; any Throwable, including linkage errors, skips just that name.
                Class c = Class.forName(name, false, loader);
                if (c.isInterface() && IModel.class.isAssignableFrom(c))
                    ifModels.add(c);
            }
            catch (Throwable t) {
                if (db.on()) db.println("cannot load " + name + ": " + t);
            }
        }
        // Added explicitly so the set holds IModel even when the scan finds nothing, e.g. when the
        // code source or its location is null.
        ifModels.add(IModel.class);
    }

    /**
     * @return the class followed by all its super interfaces assignable to IModel, IModel included
     */
    static Class[] superModels(Class modelType) {
        Set result = new LinkedHashSet();
        // LinkedHashSet keeps discovery order: the given type first, then its interfaces
        // depth-first, then its superclass chain, with IModel appended last if it was not reached.
        addSuperModels(modelType, result);
        result.add(IModel.class);
        return (Class[]) result.toArray(new Class[result.size()]);
    }

    private static void addSuperModels(Class c, Set result) {
        // A false result from add stops at a type already collected, so shared super interfaces
        // are walked once. Types not assignable to IModel end the branch, so interfaces such as
        // Serializable are never followed.
        if (c == null || !IModel.class.isAssignableFrom(c) || !result.add(c))
            return;
        Class[] ifs = c.getInterfaces();
        for (int i = 0; i < ifs.length; i++)
            addSuperModels(ifs[i], result);
        addSuperModels(c.getSuperclass(), result);
    }

    /** names of the classes under the model package, where IModel was loaded from */
    private static List<String> classNames() {
        List<String> names = new ArrayList<String>();
        try {
            CodeSource cs = IModel.class.getProtectionDomain().getCodeSource();
            URL url = (cs == null) ? null : cs.getLocation();
            if (url == null)
                return names;
            // Works for file: locations; for other schemes new File(URI) throws, and the catch
            // below returns the empty list.
            File root = new File(url.toURI());
            if (root.isDirectory()) {
                addClassNames(new File(root, MODEL_PATH), MODEL_PATH, names);
            } else {
                JarFile jar = new JarFile(root);
                try {
                    for (Enumeration e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = ((JarEntry) e.nextElement()).getName();
                        if (entry.startsWith(MODEL_PATH) && entry.endsWith(".class"))
                            names.add(toClassName(entry));
                    }
                }
                finally {
                    // Closed in finally so the jar file handle is released even if reading the
                    // entries throws.
                    jar.close();
                }
            }
        }
        catch (Exception e) {
            KDebug.printStackTrace(e);
        }
        return names;
    }

    private static void addClassNames(File dir, String path, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            if (files[i].isDirectory())
                addClassNames(files[i], path + name + "/", names);
            else if (name.endsWith(".class"))
                names.add(toClassName(path + name));
        }
    }

    private static String toClassName(String entry) {
        // Strips ".class" and turns slashes into dots, e.g.
        // "sellatix/cms/model/event/EventInfo.class" becomes "sellatix.cms.model.event.EventInfo";
        // nested classes keep their "$" form, which Class.forName accepts.
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }
}
