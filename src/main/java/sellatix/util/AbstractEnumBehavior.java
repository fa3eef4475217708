package sellatix.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * AbstractEnumBehavior is the base class for "Best Effort" enum emulatation.
 * It is not a real 'typesafe enum', just one that does its best work.
 * The enumeration is an integer value representing the instance; it is checked
 * against the range described by the subclass's static EnumRange.
 */
public abstract class AbstractEnumBehavior implements IBestEffortEnum, Externalizable {
    /**
     * Describes the range of int enum values of an AbstractEnumBehavior subclass and
     * checks that the subclass declares one static instance per value.
     */
    public static class EnumRange {
        private Class subclass;
        private Comparable[] range;
        private int loEnum;
        private int hiEnum;
        private int numTypes;
        private int numAssertCheckCalls;
        private boolean didAssertCheck;

        /**
         * numTypes counts values inclusively, e.g. lo 0 and hi 4 give 5. The subclass must declare
         * exactly that many static fields of its own type, private ones included, or construction
         * throws.
         */
        public EnumRange(Class subclass) {
            this.subclass = subclass;
            range = EnumStrings.getRange(subclass);
            loEnum = ((Integer) range[0]).intValue();
            hiEnum = ((Integer) range[1]).intValue();
            numTypes = 1 + hiEnum - loEnum;
            int numInstances = numEnumBehaviorInstances();
            if (numInstances != numTypes)
                throw new IllegalStateException("for type: " + subclass.getName() + " num types should be: " + numTypes + " but num instances declared is: " + numInstances);
            numAssertCheckCalls = 0;
            didAssertCheck = false;
        }

        /**
         * Basically this checks using the public static instances of this AbstractEnumBehaviour to
         * make sure they are 1-to-1 and onto with the set of underlying natively used int enum values.
         */
        public final boolean _AssertEnumCoverage(Object storage, int onTypeIndex) {
            boolean validate = true;
            if (didAssertCheck)
                return validate;
            validate = false;

            // validate only once as many calls as there are types have been made
            numAssertCheckCalls++;
            if (numAssertCheckCalls < numTypes)
                return !validate;

            if (!storage.getClass().isArray())
                throw new IllegalArgumentException("EnumRange cannot currently handle non-array storage");

            // do the actual validation now
            String className = subclass.getName();
            String problem = null;
            int i;
            for (i = loEnum; problem == null && i < numTypes; ++i) {
                // A filled slot at onTypeIndex means two instances share one value.
                boolean isNull = (Array.get(storage, i) == null);
                if (isNull && i != onTypeIndex)
                    problem = "(" + numAssertCheckCalls + " " + loEnum + " " + hiEnum + ") enumeration " + i + " not covered with a corr. " + className + " object. Modify " + className + " accordingly";
                else if (!isNull && i == onTypeIndex)
                    problem = "(" + numAssertCheckCalls + " " + loEnum + " " + hiEnum + ") enumeration " + i + " double covered with a corr. " + className + " object. Modify " + className + " accordingly";
            }
            if (problem != null)
                throw new IllegalStateException(problem);
            validate = true;
            didAssertCheck = true;
            return validate;
        }

        private int numEnumBehaviorInstances() {
            Field fields[];
            int numInstances = 0;

            fields = subclass.getDeclaredFields();
            for (int i = 0; i < fields.length; ++i) {
                Field field = fields[i];
                if ((field.getModifiers() & Modifier.STATIC) != 0 &&
                        (field.getType()).equals(subclass))
                    ++numInstances;
            }
            return numInstances;
        }

        public final boolean _AssertEnumCoverage(Object storage) {
            // Passing numTypes as the index means that, with loEnum 0, no slot counts as under
            // construction, so every slot must be filled.
            return _AssertEnumCoverage(storage, numTypes);
        }

        public int getLoEnum() {
            return loEnum;
        }

        public int getHiEnum() {
            return hiEnum;
        }

        public int getNumTypes() {
            return numTypes;
        }

        public Class getSubclass() {
            return subclass;
        }

        public boolean didAssertCheck() {
            return didAssertCheck;
        }
    } // EnumRange

    /**
     * Both bounds are inclusive.
     */
    protected static boolean _CheckType(int thisType, int loEnum, int hiEnum) {
        return (thisType >= loEnum && thisType <= hiEnum);
    }

    protected static void CheckType(int thisType, int loEnum, int hiEnum) {
        if (!_CheckType(thisType, loEnum, hiEnum))
            throw new IllegalArgumentException("type: " + thisType + " value is Illegal");
    }

    /** check using the class derived supplied EnumRange to resolve any ambiguity. */
    protected static void CheckType(int enumeration, EnumRange range) {
        if (!_CheckType(enumeration, range))
            throw new IllegalArgumentException("type: " + enumeration + " value is Illegal");
    }

    protected static boolean _CheckType(int enumeration, EnumRange range) {
        return _CheckType(enumeration, range.getLoEnum(), range.getHiEnum());
    }

    protected int enumeration; // the enum value of this instance

    /* public no-arg constructor required by Externalizable */
    public AbstractEnumBehavior() {
    }

    /**
     * The range and coverage check runs before enumeration is assigned, so a rejected value never
     * yields an instance.
     */
    protected AbstractEnumBehavior(Object storage, int enumeration) {
        checkType(storage, enumeration);
        this.enumeration = enumeration;
    }

    /** return the enumeration type of this instance */
    public int getEnum() {
        return enumeration;
    }

    /** return the enumeration type of this instance */
    public int value() {
        return enumeration;
    }

    /*
     * serialization hooks. readResolve() throws unless the subclass overrides it.
     */
    public final void writeExternal(ObjectOutput o) throws IOException {
        o.writeInt(getEnum());
    }

    /**
     * Restores only the int. A subclass must override readResolve to return its canonical static
     * instance, because the default throws.
     */
    public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        enumeration = in.readInt();
    }

    public Object readResolve() throws ObjectStreamException {
        throw new IllegalStateException("For class: " + getClass().getName() + " you must implement readResolve() " +
                "on an AbstractEnumBehavior class is you want to serialize it");
    }

    /*
     * Looks up the static EnumRange declared by this class, range-checks the enumeration
     * against it and asserts the storage coverage.
     */
    protected final void checkType(Object storage, int enumeration) {
        Field fields[];
        boolean checkedType = false;

        // __TODO__ cache this with a soft reference...(if benchmarking shows it needs it)
        Class subclass = this.getClass();
        fields = subclass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if ((field.getModifiers() & Modifier.STATIC) != 0) {
                Object object = null;
                // Lets private static EnumRange fields be read.
                field.setAccessible(true);  // Suppresses Java language access checking so private is allowed
                try {
                    object = field.get(null);
                }
                catch (IllegalAccessException iae) {
                    // On failure the field is skipped and the scan continues.
                    KDebug.printStackTrace(iae);
                }
                if (object instanceof EnumRange) {
                    EnumRange enumRange = (EnumRange) object;
                    if (enumRange.getSubclass().equals(subclass))
                    {
                        CheckType(enumeration, enumRange.getLoEnum(), enumRange.getHiEnum());
                        checkedType = enumRange._AssertEnumCoverage(storage, enumeration);
                        break; // quit early
                    }
                }
            } // static
        } // for (int i = 0; i < ...

        // Reached only when no EnumRange for this class was found. _AssertEnumCoverage returns
        // true or throws.
        if (!checkedType)
            throw new IllegalArgumentException("The circuit type " + enumeration + " is invalid.");
    }

    protected final static void checkType(EnumRange enumRange, int enumeration) {
        if (enumeration < enumRange.getLoEnum() ||
                enumeration > enumRange.getHiEnum()) {
            throw new IllegalArgumentException("The circuit type " + enumeration + " is invalid.");
        }
    }

    protected final static int getFirstIndex(EnumRange enumRange, int enumeration) {
        // Check whether the enumeration is within the range.
        checkType(enumRange, enumeration);
        // Zero-based index into storage, e.g. loEnum 1 and enumeration 3 give 2.
        return (enumeration - enumRange.getLoEnum());
    }
} // class AbstractEnumBehavior
