package sellatix.util.id;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This extends the simple composite identity to provide for nested structures.
 *
 * This supports the idea of a hierarchy that allows flat structures such as that
 * provided by KeyNames to be nested and managed at a more abstract level.
 *
 * No duplicate keys are allowed in the structure. If there is one it is reported in an
 * argument exception.
 */

public abstract class AbstractCompositeIdentity extends AbstractSimpleCompositeIdentity
{
	/**
	 * Value subclasses may use in one or more of the key columns to mark them as unnamed.
	 */
	protected static final String NONAME = "-";
	
	/**
	 * The composite identities contained in this one, in the order they were added.
	 * Used in conjunction with the map in this class it allows traversal of 
	 * names and identities using both simple and composite elements. 
	 */
	protected ArrayList cmap;

	/**
	 * True when no nested composite was ever added.
	 */
	public boolean isSimpleIdentityOnly()
	{
		return cmap == null || cmap.size() == 0;
	}

	protected AbstractCompositeIdentity()
	{
		super();
	}
	
	protected AbstractCompositeIdentity(String[] keyNames, IIdentity[] ids)
	{
		//----------------------------------------------------------------------
		// The duplicate key test must follow the adding of the keys, which
		// addKeys takes care of.
		//----------------------------------------------------------------------
		addKeys(keyNames, ids);
	}

	protected void addCmapIfNeeded()
	{
		if (cmap == null)
			cmap = new ArrayList();
	}

	/**
	 * Composites go to the superclass with the other ids and are also kept in cmap in argument
	 * order. A duplicate key throws only after the keys are stored, so the object is already
	 * changed by then.
	 */
	protected String addKeys(String[] keys, IIdentity[] ids)
	{
		//---------------------------------------------------------------------
		// First add up the keys from the simple identity objects.
		//---------------------------------------------------------------------
		String ctype = super.addKeys(keys, ids,true);

		//---------------------------------------------------------------------
		// Then run through and add any composites
		//---------------------------------------------------------------------
		for (int ix = 0; ix < ids.length; ix++)
		{
			IIdentity id = ids[ix];
			if (id instanceof ICompositeIdentity)
			{
				addCmapIfNeeded();
				// composites have to be kept in a list
				cmap.add(id);
			}
		}

		String dupe = getDuplicateKey();
		if (dupe != null)
			throw new IllegalArgumentException(
				"A duplicate of the key " + dupe + "  exists in the hierarchy."
			);
		
		return ctype;
	}

	/**
	 * This takes the contents of the map and adds any key names of the members of
	 * the list that are composite identities and checks for any duplicates.
	 *
     * @return The duplicate key, or null if there is none.
	 */
	protected final String getDuplicateKey()
	{
		//---------------------------------------------------------------------
		// Now add up any other keys that exist in the composite hierarchy.
		//---------------------------------------------------------------------
		String result = null;
		String key = null;
		// Starts from this level's keys; a failed add means the key was seen before. The inner
		// loop stops at the first duplicate found.
		HashSet s = new HashSet(map.keySet());
		
		//---------------------------------------------------------------------
		// Skip the wasted labor if no composites.
		//---------------------------------------------------------------------
		if (cmap != null)
		{
			for (
				int ix = 0, lim = cmap.size(); 
				ix < lim; 
				ix++
			) {
				ICompositeIdentity composite = (ICompositeIdentity) cmap.get(ix);
				Iterator it = composite.getKeyNames().getNames(null).iterator();
				while(it.hasNext() && result == null)
				{
					key = (String) it.next();
					if (!s.add(key))
						result = key; 
				}
			}
		}
		return result;
	}
	
	/**
	 * Counts only this level's keys.
	 */
	protected int simpleSize()
	{
		return super.size();
	}
	
	/**
	 * Returns the size of the id -- this means the composite keys count too. 
	 *
	 * @return Returns the size of the id object, including composite parts.
	 */
	public int size()
	{
		//----------------------------
		// Do this first or you get 0
		//----------------------------
		int ct = simpleSize();
		
		//-----------------------------------
		// Run the composites and add sizes.
		//-----------------------------------
		int len = cmap == null ? 0 : cmap.size();

		// Nested sizes are included recursively, e.g. 2 simple keys plus a composite holding 3
		// gives 5.
		for (int ix = 0; ix < len; ix++)
		{
			ICompositeIdentity ce = (ICompositeIdentity) cmap.get(ix);
			if (ce instanceof AbstractCompositeIdentity)
				ct += ((AbstractCompositeIdentity) ce).size();
			else
				ct += ce.size(); 
		}

		return ct;
	}

	/**
	 * @return Returns the key names of the contained identities which can be empty but 
	 * not null.
	 */
	public IKeyNames getKeyNames()
	{
		KeyNames result = _getSimpleKeyNames();

		int len = cmap == null ? 0 : cmap.size();
		if (len > 0)
		{
			for (int ix = 0; ix < len; ix++)
			{
				ICompositeIdentity ce = (ICompositeIdentity) cmap.get(ix);
				// Names are merged one composite at a time, in cmap order.
				result = result.cloneKeyNames(ce.getKeyNames());
			}
		}
		return result;
	}

	protected IIdentity getSimpleId(String name)
	{
		return super.getId(name);
	}
	
	public IIdentity getId(String name)
	{
		map.get(name);
		
		// Simple keys take precedence. Composites are then searched in insertion order and the
		// first match wins.
		IIdentity result = (IIdentity) map.get(name);
		int len = cmap == null ? 0 : cmap.size();
		
		//-----------------------------------------------------------------------------------
		// If not found in simple keys then take a look at composites and traverse any there.
		//-----------------------------------------------------------------------------------
		for (int ix = 0; result == null && ix < len; ix++)
		{
			ICompositeIdentity composite = (ICompositeIdentity) cmap.get(ix);
			result = composite.getId(name);
		}
		return result;
	}
	
	protected IIdentity[] getSimpleIds()
	{
		return super.getIds();
	}

	public IIdentity[] getIds()
	{
		//----------------------------------------------------------------------
		// The simple identities come first, followed by the composites, which
		// are identities in their own right.
		//----------------------------------------------------------------------
		ArrayList al = new ArrayList(map.values());
		if (cmap != null && cmap.size() > 0)
			al.addAll(cmap);
		return (IIdentity[]) al.toArray(IIdentityArrayTemplate);
	}
	
	public String toString()
	{
		return toString(getClass());
	}

	/**
	 * Return the string form of this composite identity. These are all comma separated
	 * key=value pairs.
	 * @param clazz The class provided by the factory that created the entry initially.
	 *
	 * @return The string form of this composite identity 
	 */
	protected String toString(Class clazz)
	{
		String s1 = super.toString(clazz, clazz == null);
		boolean needComma = (s1 != null && s1.length() > 0);
		StringBuffer buf = new StringBuffer(s1);
		
		int len = cmap == null ? 0 : cmap.size();
		
		// A nested composite whose text is empty adds nothing, not even a comma.
		for (int ix = 0; ix < len; ix++)
		{
			ICompositeIdentity composite = (ICompositeIdentity) cmap.get(ix);
			String value = composite instanceof AbstractSimpleCompositeIdentity
				  		   ?
				  		   ((AbstractSimpleCompositeIdentity) composite).toString(null)
				  		   :
				  		   composite.toString();
	
			if (value.length() > 0)
			{
				if (ix > 0 || needComma)
					buf.append(",");
				buf.append(value);
			}
		}
		
		return buf.toString();
	}
}
