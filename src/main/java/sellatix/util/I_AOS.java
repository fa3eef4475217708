package sellatix.util;

/**
 * Holds one field of each primitive type.
 */
class I_AOS implements H_AOS {
	/**
	 * Every field starts at a non-default value except sht, which is 0.
	 */
	boolean bool = true;
	byte byt = 1;
	int i = 100;
	char chr = 'b';
	short sht = 0;
	float flt = 1.0f;
	long lng = 10;
	double dbl = 100.0;
}
