package sellatix.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Implements a {@link Comparator} instance that uses the reflected 
 * value of a passed-in {@link Field}'s value.  <BR>
 * TODO: convert Object parameter to type Field and remove casts.
 */
class FieldValueComparator implements Comparator {
    private static FieldValueComparator comp = new FieldValueComparator();

    private FieldValueComparator() {}

    /**
     * Singleton access.
     */
    public static FieldValueComparator instance() {
        return comp;
    }

    /**
     * Uses the reflected (static) field's value to compare the two fields.  A value that is not
     * {@link Comparable} (nor has a <CODE>value()</CODE> method) sorts before a Comparable one. <BR>
     * The two Objects passed in MUST be instances of {@link Field}.
     * 
     * @param f1 First Field
     * @param f2 Second Field
     */
    public int compare(Object f1, Object f2) {
        int compareStatus = 0;
        // Nulls sort first and two nulls are equal; removeDuplicates can leave a null slot.
        if (f1 == null) {
            compareStatus = (f2 == null) ? 0 : -1;
        } else if (f2 == null) {
            compareStatus = 1;
        } else {
            final Field field1 = (Field) f1;
            final Field field2 = (Field) f2;
            // Lets non-public fields be read when getDeclaredFields supplied them.
            field1.setAccessible(true);
            field2.setAccessible(true);
            Object obj1 = null;
            Object obj2 = null;
            try {
                obj1 = field1.get(null);
                obj2 = field2.get(null);
                obj1 = getComparableFromEnumField(obj1);
                obj2 = getComparableFromEnumField(obj2);

                // A non-Comparable obj1 gives -1 whatever obj2 holds.
                if (!(obj1 instanceof Comparable)) {
                    compareStatus = -1;
                } else if (!(obj2 instanceof Comparable)) {
                    compareStatus = 1;
                } else {
                    compareStatus = ((Comparable) obj1).compareTo(obj2);
                }
            } catch (IllegalAccessException iae) {
                // compareStatus stays 0, so the two fields count as equal.
                ;
            }
        }
        return compareStatus;
    }

    /**
     * Returns obj when it is Comparable, else the result of its public no-arg value() method.
     * Returns null when that method is missing or fails. A null obj throws NullPointerException at
     * getClass.
     */
    private final static Object getComparableFromEnumField(Object obj) {
        try {
            if (obj instanceof Comparable)
                return obj;
            else {
                Method m = obj.getClass().getMethod("value");
                return m.invoke(obj);
            }
        } catch (IllegalAccessException iae) {
            ; // ignore
        } catch (NoSuchMethodException nsme) {
            ; // ignore
        } catch (InvocationTargetException ite) {
            ;// ignore
        }
        return null;
    }

    /**
     * Every instance compares the same way, so any two are equal.
     */
    public boolean equals(Object o) {
        return (o instanceof FieldValueComparator);
    }
}
