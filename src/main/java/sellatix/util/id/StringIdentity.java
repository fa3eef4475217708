/*
 * Immutable string-valued leaf identity with PRIVATE visibility and UNSPECIFIED uniqueness,
 * primaryness and scope; its hash comes from AbstractStringIdentity, 0 for a null value and the
 * string's hash otherwise.
 */
package sellatix.util.id;

/** String-based identity object.
*/
public
class StringIdentity extends AbstractStringIdentity {

   ////////////////////////////////////////////////////////
   //
   //  Data members

   protected final String value;

   ////////////////////////////////////////////////////////
   //
   //  Construction

   public StringIdentity(String val) {
      value = val;
   }

   ////////////////////////////////////////////////////////
   //
   //  Methods

   /*** @see {@link IVisibility} */
   public int getVisibility() {
      return IVisibility.PRIVATE;
   }

   public int getUniqueness() {
      return IUniqueness.UNSPECIFIED;
   }

   public int getPrimaryness() {
      return IPrimaryness.UNSPECIFIED;
   }

   public int getScope() {
      return IScope.UNSPECIFIED;
   }

   public String getValue() {
      return value;
   }

   // hashCode() from abstract class

   public String toString() {
      // Returns the raw value, which may be null, so prettyString may also return null.
      return value;
   }

   public String prettyString() {
      return toString();
   }

}
