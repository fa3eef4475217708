package sellatix.util.id;

/**
   Primaryness is a quality of identity which
   distinguishes how fundamental they should
   be treated wrt other ids.

*/
public
interface IPrimaryness {

   /**
    * 0 is what IntIdentity and StringIdentity return.
    */
   public static final int UNSPECIFIED = 0;
   public static final int PRIMARY = 1;
   public static final int NON_PRIMARY = 2;

}
