/*
 * Holds one-element arrays of each primitive type plus String and Object, and the constructor
 * fills them with fixed values.
 */
package sellatix.util;

/**
 * test Array of Simple Objects
 */
class F_AOS {
    /**
     * Sizes every array below and bounds the loop in init, so it must be declared before them.
     */
    int ss=1;
    boolean bool[]=new boolean[ss];
    byte byt[]=new byte[ss];
    int ia[]=new int[ss];
    char chr[]=new char[ss];
    short sht[]=new short[ss];
    float flt[]=new float[ss];
    long lng[]=new long[ss];
    double dbl[]=new double[ss];
	String str[]=new String[ss];
     Object obj[]=new Object[ss];
    private static final String sStr="1234567890";
	
	F_AOS(){
		this.init();
	}
	
	public void init(){
		// byt and sht are never assigned here and keep their default zeros.
		for (int i=0; i<ss; i++)   {
			bool[i]=false;
			ia[i]= i;
			chr[i]= 'a';
			flt[i]= 1.1f;
			lng[i]= 0;	
			dbl[i]= 1000000;
			str[i]= sStr;											
			obj[i]= new I_AOS();
		}
	}
		
	 
}
