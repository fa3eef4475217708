package sellatix.util;

/**
 * Indicates a class has a specific debugging category.
 * 
 * The category is used to lookup logging appenders (appender references) based upon the debugging
 * category of the class.
 * 
 * To use this interface, a class must declare a constant named <code>LOC_CATEGORY</code>.
 * 
 * This interface is intended to be used for reflection support operations.
 */
public interface IDebugCategory {
	/**
	 * Default value. An implementing class declares its own LOC_CATEGORY constant, which hides
	 * this one when read by reflection.
	 */
	int LOC_CATEGORY = 0;

	/**
	 * DO NOT IMPLEMENT THIS METHOD! JUST DEFINE <code>public static final int LOC_CATEGORY</code>!
	 * @return the category
	 */
	public abstract int value();
}
