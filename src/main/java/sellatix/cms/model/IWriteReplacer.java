package sellatix.cms.model;

import java.io.ObjectStreamException;

/**
 * Defines writeReplace() for object serialization.
 */

public interface IWriteReplacer
{
    /**
     * Java serialization calls writeReplace to substitute the object actually written.
     */
    public Object writeReplace()
         throws ObjectStreamException;
}
