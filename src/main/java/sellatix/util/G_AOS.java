package sellatix.util;

/** Dummy class to test run-time overhead due to array alloc and full array init, since this cannot be measured inline due
	to the JIT/run-time optimizations caused by inlined code.
	*/
class G_AOS {
	/**
	 * Each instance allocates and zeroes fifty ints.
	 */
	int i[]= new int[50];
	int k=1;
}
