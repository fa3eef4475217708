/*
 * Wraps one non-container object as an `Iterator` that yields it exactly once and refuses removal.
 */
package sellatix.util;

import java.util.Iterator;

/**
 * creates an Iterator from a single Object.
 */
public class SingleObjectIterator implements Iterator {
    private final Object obj;
    private boolean nextCalled = false;

    private SingleObjectIterator(Object obj) {
        this.obj = obj;
    }

    /**
     * Rejects classes that `ReflectionUtil` reports as array, collection or map; a null argument
     * throws `NullPointerException` at `getClass`.
     */
    public static SingleObjectIterator getInstance(Object obj) {
        Class clazz = obj.getClass();
        if (ReflectionUtil.isArrayClass(clazz) ||
            (ReflectionUtil.isCollectionClass(clazz)) ||
            (ReflectionUtil.isMapClass(clazz))) {
            throw new IllegalArgumentException("Invalid type: " + clazz);
        } else {
            return new SingleObjectIterator(obj);
        }
    }

    public boolean hasNext() {

        return !nextCalled;
    }

    /** @return the only object that is maintained by this iterator. */
    public Object next() {
        // No check is made here, so further calls keep returning the same object while `hasNext`
        // reports false.
        nextCalled = true;
        return obj;
    }

    public void remove() {
        throw new UnsupportedOperationException("Method remove() not implemented.");
    }
}
