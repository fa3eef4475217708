package sellatix.util.id;

/**
   Root interface of identities.

   <ul>
   <li><tt>INTEGER</tt></li>
   <li><tt>STRING</tt></li>
   <li><tt>COMPOSITE</tt></li>
   </ul>

   @see IScope (scope)
   @see IUniqueness (and uniqueness)
   @see IVisibility
   @see IPresDataId
   @see ICompositeIdentity
*/
public
interface IIdentity {

   ////////////////////////////////////////////////////////
   //
   //  Identity type constants

   public static final int  INTEGER = 0;
   /**
    * Codes returned by getType(). Composites and NetwideModelIdentity report COMPOSITE.
    */
   public static final int   STRING = 1;
   public static final int COMPOSITE = 2;

   ////////////////////////////////////////////////////////
   //
   //  Methods

   /*** @return either {@link #INTEGER}, {@link #STRING}, or {@link #COMPOSITE} */
   public int getType();
   /**
    * These return codes from IVisibility, IUniqueness, IPrimaryness and IScope, where 0 means
    * UNSPECIFIED in each.
    */
   public int getVisibility();
   public int getUniqueness();
   public int getPrimaryness();
   public int getScope();

   public String prettyString();
}
