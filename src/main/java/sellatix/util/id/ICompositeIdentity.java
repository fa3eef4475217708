package sellatix.util.id;

/** <p>
    To provide for uniformity in analysing identities in polymorphic
    code we require that all identities reside as leaves in an identity
    tree.
    <tt>ICompositeIdentity</tt> specifies a <b>group</b>
    identity; one which consists of a set of primitive identity types,
    namely <tt>StringIdentity</tt> and <tt>IntIdentity</tt></p>

    This has different aspects:
    <ol>
    <li>The set of keys itself, as defined by <tt>getKeyNames()</tt>
    which reflects how this may appear as a complex set of columns
    in a database or a set of parameters in a package.</li>
    <li>The <em>value</em> of each element.
    </ol>

    So the interface itself is a purely structural interface.

   @see AbstractSimpleCompositeIdentity
   @see AbstractCompositeIdentity
*/
public
interface ICompositeIdentity extends IIdentity {

   /** A string identifying the type of this composite; may be null. */
   public String getCompositeType();

   /**
    * AbstractSimpleCompositeIdentity always answers true.
    */
   public boolean isSimpleIdentityOnly();

   /**
    * In AbstractSimpleCompositeIdentity this counts keyed entries only, excluding the composite
    * type.
    */
   public int size();
   public IKeyNames getKeyNames();
   /**
    * The HashMap-based implementation returns null for an unknown key.
    */
   public IIdentity getId(String keyName);
   /**
    * No order is promised; the HashMap-based implementation follows map iteration.
    */
   public IIdentity[] getIds();

   /** @return a readable form of this composite identity */
   public String prettyString();

}
