package sellatix.util.id;

/** <p>
    To provide for uniformity in analysing identities in polymorphic
    code we require that all identities reside as leaves in an identity
    tree.
    The base class for all string identities.
    </p>

*/
public abstract
class AbstractStringIdentity implements IIdentity
{
   ////////////////////////////////////////////////////////
   //
   //  Methods

   public int getType() {
      return STRING;
   }

   public abstract String getValue();

   /**
    * Depends only on the string, and is 0 for a null value, so equal strings hash alike in any
    * subclass.
    */
   public int hashCode() {
      String val = getValue();
      return (null==val) ? 0 : val.hashCode();
   }

}
