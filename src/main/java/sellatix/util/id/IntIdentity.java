/*
 * Immutable int-valued leaf identity whose qualities are fixed: PRIVATE visibility and UNSPECIFIED
 * uniqueness, primaryness and scope.
 */
package sellatix.util.id;

/** Integer-based identity object.
*/
public
class IntIdentity extends AbstractIntIdentity {

   ////////////////////////////////////////////////////////
   //
   //  Data members

   protected final int value;

   ////////////////////////////////////////////////////////
   //
   //  Construction

   public IntIdentity(int val) {
      value = val;
   }

   ////////////////////////////////////////////////////////
   //
   //  Methods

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

   public int getValue() {
      return value;
   }

   public String toString() {
      // Plain decimal text, for example 2 gives "2" and -5 gives "-5";
      // AbstractSimpleCompositeIdentity.toString writes leaf values in this form.
      return Integer.toString(value);
   }

}
