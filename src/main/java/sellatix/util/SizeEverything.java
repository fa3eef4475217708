package sellatix.util;

//
// Object sizer that follows primitives, arrays and everything in
// java.lang and java.util, except the shared Integer instances
// held by TestAttrCollectionSavings.
//
class SizeEverything extends AbstractObjectSizer
{
    public SizeEverything(int verboseLevel)
    {
        super(verboseLevel,
              false, // wantLeaves
              false); // valuesAreObject
    }

    /**
     * Follows arrays and any class whose name starts with java.lang or java.util, including
     * subpackages such as java.util.concurrent. Integers are skipped only when they are the same
     * instance (==) as an entry in TestAttrCollectionSavings.ints. An equal-valued but distinct
     * Integer is still followed.
     */
    public boolean doFollow(Object obj)
    {
        Class c = obj.getClass();
        String className = c.getName();

        boolean followIt =
             c.isPrimitive() ||
            c.isArray() ||
            className.startsWith("java.lang") ||
            className.startsWith("java.util");

        if (followIt && obj instanceof Integer)
        {
            for (int i = 0; i < TestAttrCollectionSavings.ints.length;
                 ++i)
            {
                if (obj == TestAttrCollectionSavings.ints[i])
                {
                    followIt = false;
                        break;
                }
            }
        }
        return followIt;
    }

    public void log(String message)
    {
        System.out.println(message);
    }
}
