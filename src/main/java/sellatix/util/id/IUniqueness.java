package sellatix.util.id;

/**
   Uniqueness is the quality of an identity that creates
   a statement about how the organizer must necessarily
   behave.

   UNIQUE - No two identities of the this type may be
   alike.  Other attributes may be specified in their
   composition, but the indentity itself must be unique
   throughout the system.

*/
public
interface IUniqueness {

   /**
    * 0 is returned by IntIdentity and StringIdentity. Both card ids report UNIQUE.
    */
   public static final int UNSPECIFIED = 0;
   public static final int UNIQUE = 1;
   public static final int NON_UNIQUE = 2;

}
