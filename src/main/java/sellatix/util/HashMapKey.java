package sellatix.util;

/** A class used as a key in a HashMap.  Holds an int <CODE>cat</CODE>,
 * an int <CODE>type</CODE> and a String <CODE>key</CODE>, with methods
 * for <CODE>hashCode()</CODE> and <CODE>equals(Object)</CODE>.
 */

class HashMapKey {
    public final int cat, type;
    public final String key;
    /**
     * Computed once from the final fields; it must keep matching equals, or a key already stored
     * in a map can no longer be found.
     */
    public int hashCode;

    public HashMapKey(int cat, int type, String key) {
        this.cat = cat;
        this.type = type;
        this.key = key;
        // A null key throws NullPointerException here.
        hashCode = _hashCode(cat, type, key);
    }

    public int hashCode() {
        return hashCode;
    }

    private static int _hashCode(int _cat, int _type, String _key) {
        // cat 1, type 2, key "a" (hash 97) gives 1 + 34 + 1649 = 1684. Overflow wraps without
        // error.
        return _cat + (_type * 17) + (_key.hashCode() * 17);
    }

    public boolean equals(Object obj) {
        boolean isSame= false;
        if (obj instanceof HashMapKey) {
            HashMapKey key2 = (HashMapKey) obj;
            // Compares exactly the three values the hash is built from.
            isSame = ((this.cat == key2.cat)
                  && (this.type == key2.type)
                  && this.key.equals(key2.key));
        }
        return isSame;
    }

    public String toString() {
    	final StringBuffer sb= new StringBuffer("cat: ");
    	sb.append(cat);
    	sb.append(", type: ");
    	sb.append(type);
    	sb.append(", Key ");
    	sb.append(key);
    	return sb.toString();
    }

}
