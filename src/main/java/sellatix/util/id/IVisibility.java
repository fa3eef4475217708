package sellatix.util.id;

/**
   Identities also instantiate visibility.  Identities of this
   type are conceived of as <em>accessible</em> to the following
   usage rules.

   <ul>
   <li>Private Ids will be limited in access to their creator.</li>
   <li>Public Ids can be sent outside the VM.</li>
   </ul>

*/
public
interface IVisibility {

   /**
    * Primitive identities and CardSlotId are PRIVATE; CardPresDataId is PUBLIC.
    */
   public static final int UNSPECIFIED = 0;
   public static final int PUBLIC = 1;
   public static final int PRIVATE = 2;

}
