package sellatix.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Comparator;

/**
 * test serialization on objects
 *
 */
public class SerializationUtil
{
    private SerializationUtil()
    {
    }

    /**
     * test the object (de)serialization using the Comparator specified. If
     * the Comparator is null, the equals method is used.
     */
    public static boolean testSerialization(Object orig,
                                            ClassLoader cl,
                                            Comparator c)
    {
        boolean b = true;

        Object newObject = testSerialization(orig, cl);

        if (c != null)
        {
            b = c.compare(orig, newObject) == 0;
        }
        else
        {
            // default to equals() method
            if (orig == null)
            {
                b = (newObject == null);
            }
            else
            {
                b = orig.equals(newObject);
            }
        }

        return b;
    }

    /**
     * test serialization on an object.
     * @return the new object.
     */
    public static Object testSerialization(Object orig, ClassLoader cl)
    {
        Object newObject = null;
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        Object restoredObject = null;

        Exception exception = null;
        try
        {
            // serialize the object
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);

            oos.writeObject(orig);
            oos.reset();

            // de-serialize the object
            byte[] object_blob = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(object_blob);
            ois = new MyInputStream(bis, cl);
            newObject = ois.readObject();

            if (db.on())
                db.println("testSerialization - returned result: " + newObject);

            return newObject;
        }
        catch (IOException ioe)
        {
            exception = ioe;
        }
        catch (ClassNotFoundException cnfe)
        {
            exception = cnfe;
        }
        finally
        {
            // Close failures are logged, not thrown, so they never replace the result.
            if (oos != null)
            {
                try
                {
                    oos.close();
                }
                catch (IOException ioe) {db.printStackTrace(ioe); }
            }
            if (ois != null)
            {
                try
                {
                    ois.close();
                }
                catch (IOException ioe) { db.printStackTrace(ioe); }
            }
        }

        if (exception != null)
            db.printStackTrace(exception);

        return newObject;
    }

    /**
     * test serialization on an object. The object class must be
     * available to the default classloader for this class.
     */
    public static Object testSerialization(Object orig)
    {
        return testSerialization(orig, null);
    }

    protected static KDebug db = new KDebug("SerializationUtil");
}
