package sellatix.util.id;

import sellatix.util.INameValue;
import sellatix.util.KDebug;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * This provides a way of converting an instance of the class String back into the object
 * that would produce it.
 */

public abstract class AbstractIdentityFactory
{
    public static final String[] StringArrayTemplate = new String[0];
    public static final IIdentity[] IIdentityArrayTemplate = new IIdentity[0];
    protected static Class[] ArgTypes = new Class[] {StringArrayTemplate.getClass(), IIdentityArrayTemplate.getClass()};

	/**
	 * Parses "name=value" pairs separated by commas, e.g. "a=1,b=2". Every value, the ctype pair
	 * included, becomes a StringIdentity. The last ctype pair wins. A token without '=' throws
	 * NoSuchElementException. Text after a second '=' is dropped, so "a=b=c" yields a=b.
	 */
	public AbstractSimpleCompositeIdentity decode(String s, ClassLoader cl)
	{
		ArrayList namesAl = new ArrayList();
		ArrayList valuesAl = new ArrayList();

		String ctype = null;
		StringTokenizer st1 = new StringTokenizer(s, ",");
		while (st1.hasMoreTokens())
		{
			String token = st1.nextToken();
			StringTokenizer st2 = new StringTokenizer(token, "=");
			String name = st2.nextToken();
			String value = st2.nextToken();
			if (AbstractSimpleCompositeIdentity.isCtype(name))
				ctype = value;
			namesAl.add(name);
			valuesAl.add(new StringIdentity(value));
		}
		
		return create(ctype, (String[]) namesAl.toArray(StringArrayTemplate), (IIdentity[]) valuesAl.toArray(IIdentityArrayTemplate),cl);
	}

	/**
	 * The class name is prefix + ctype + suffix, each part added only if not already present. With
	 * prefix "x.y." and suffix "Id", "Foo" loads x.y.FooId. The class needs a declared (String[],
	 * IIdentity[]) constructor. Every failure, including an exception thrown by that constructor,
	 * returns null and is logged only when debugging is on.
	 */
	protected AbstractSimpleCompositeIdentity create(String ctype, String[] names, IIdentity[] t, ClassLoader cl)
	{
		Class claz;
		try
		{
			String prefix = getPackagePrefix();
			String tmp = ctype;
			if (prefix.length() > 0 && !tmp.startsWith(prefix))
				tmp = prefix + tmp;
			String suffix = getSuffix();
			if (suffix.length() > 0 && !ctype.endsWith(suffix))
				tmp += suffix;
			claz = cl.loadClass(tmp);
		}
		catch (ClassNotFoundException cnfe)
		{
			if (db.on())
				db.println("loadClass of " + ctype + " failed: " + cnfe.getMessage());
			return null;
		}

		Constructor ctor;
		try
		{
			ctor = claz.getDeclaredConstructor(ArgTypes);
		}
		catch (NoSuchMethodException nsme)
		{
			if (db.on())
				db.println("lookup of " + ArgTypes + " ctor for " + ctype + " failed: " + nsme.getMessage());
			return null;
		}

		try
		{
			// The two arrays are passed as the constructor's two separate arguments.
			Object[] args = new Object[2];
			args[0] = names;
			args[1] = t;
			return (AbstractSimpleCompositeIdentity) ctor.newInstance(args);
		}
		catch (InstantiationException ie)
		{
			if (db.on())
				db.println("ie call of " + ArgTypes + " ctor for " + ctype + " failed: " + ie.getMessage());
			return null;
		}
		catch (IllegalAccessException iae)
		{
			if (db.on())
				db.println("iae call of " + ArgTypes + " ctor for " + ctype + " failed: " + iae.getMessage());
			return null;
		}
		catch (InvocationTargetException ite)
		{
			if (db.on())
				db.println("ite call of " + ArgTypes + " ctor for " + ctype + " failed: " + ite.getTargetException().getMessage());
			return null;
		}
	}

	/**
	 * Create an identity object of the class found in the value portion of the ctype name/value pair. The ctype name
	 * value pair is in the nvp list along with the other objects that will be used to populate the identity.
	 *
	 * @param t List of NVP parts of the identity.
	 * @param cl The class loader to use for finding the class resource.
	 *
	 * @return The newly created identity object.
	 */
	protected AbstractSimpleCompositeIdentity create(INameValue[] t, ClassLoader cl)
	{
		int len = t == null ? 0 : t.length;
		String[] names = new String[len];
		String ctype = null;
		IIdentity[] values = new IIdentity[len];
		for (int ix = 0; ix < len; ix++)
		{
			INameValue nvp = t[ix];
			String name = nvp.getName();
			String value = nvp.getValue();
			if (AbstractSimpleCompositeIdentity.isCtype(name))
				ctype = value;
			names[ix] = name;
			values[ix] = new StringIdentity(value);
		}
		return create(ctype,names,values,cl);
	}

	public AbstractSimpleCompositeIdentity decode(String s)
	{
		// By default classes are loaded through the loader of this package.
		return decode(s, AbstractCompositeIdentity.class.getClassLoader());
	}
	
	/**
	 * Empty prefix and suffix mean ctype is used as the class name as given.
	 */
	protected String getPackagePrefix() 
	{
		return "";
	}

	protected String getSuffix() 
	{
		return "";
	}

	protected AbstractIdentityFactory() 
	{
		// This ctor is really a placeholder for subclasses.
	}

	protected static final KDebug db = new KDebug("AbstractIdentityFactory");
}
