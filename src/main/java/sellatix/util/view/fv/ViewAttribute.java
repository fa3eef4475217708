package sellatix.util.view.fv;

import sellatix.util.ComparisonUtil;

/**
 * Represents an arbitrary attribute that associates an Object (key) with
 * arbitrary type (Value). int compareTo is implemented using the hashCode of
 * the value.
 */

public class ViewAttribute<K, V, T> implements Comparable
{
    
    /** The key. */
private K key = null;
    
    /** The value. */
    private V value = null;
    
    /** The bag. */
    private T bag = null;
   
	
	/**
	 * Constructor.
	 * 
	 * @param k
	 *            the k
	 * @param v
	 *            the v
	 */
	public ViewAttribute(K k, V v)
	{
		// The bag is null unless it is set later with setBag.
		this(k, v, null);
	}
	
	/**
	 * Instantiates a new view attribute.
	 * 
	 * @param k
	 *            the k
	 * @param v
	 *            the v
	 * @param _bag
	 *            the _bag
	 */
	public ViewAttribute(K k, V v, T _bag)
	{
		this.key = k;
		this.value = v;
		this.bag = _bag; 
	}

    /**
     * Sets the key.
     * 
     * @param k
     *            the new key
     */
    public void setKey(K k)
	{
		this.key = k;
	}
	/**
	 * Sets the value.
	 * 
	 * @param v
	 *            the new value
	 */
	public void setValue(V v)
	{
		this.value = v;
	}
	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public V getValue() 
	{
		return this.value;
	}

    /**
     * Gets a string representation of the attribute, which is the key.
     * 
     * @return the string
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Throws NullPointerException when the key is null.
        return this.key.toString();
    }

    /**
     * Checks whether both attributes hold the same value instance.
     * 
     * @param other
     *            the other
     * @return true, if successful
     */
    public boolean equals(ViewAttribute other)
    {
        // This overloads equals and does not override Object.equals, so collections still use
        // identity. The values are compared by reference, so two distinct but equal values do not
        // match.
        return this.value == other.getValue();
    }

    /**
     * Gets the hashcode of the value.
     * 
     * @return the int
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Throws NullPointerException when the value is null.
        return this.value.hashCode();
    }

    /**
     * Compares two attributes using the hashcode of their values.
     * 
     * @param other
     *            the other
     * @return the int
     */
    public int compareTo(ViewAttribute other)
    {
        // Orders by the values' hash codes only, so distinct values with the same hash compare as
        // 0. A null value on either side throws.
        return ComparisonUtil.compare(this.getValue().hashCode(), other.getValue().hashCode());
    }
    
    /**
	 * Compares this attribute with another attribute.
	 * 
	 * @param o
	 *            the o
	 * @return the int
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
    public int compareTo(Object o)
    {
       // A non-ViewAttribute argument throws ClassCastException.
       return this.compareTo ((ViewAttribute)o);
    }
    
	/**
	 * Returns the key.
	 * 
	 * @return the key
	 */
	public K getKey() {
		return this.key;
	}
	
	/**
	 * Gets the bag.
	 * 
	 * @return the bag
	 */
	public T getBag() {
		return bag;
	}
	
	/**
	 * Sets the bag.
	 * 
	 * @param bag the bag to set
	 */
	public void setBag(T bag) {
		this.bag = bag;
	}
}
