package sellatix.util.id;

import java.util.Collection;

/** This interface provides a name collection capability
  for lookups and iteration
 */
public
interface IKeyNames {

   /**
    * In KeyNames this counts distinct names, since they are kept in a set.
    */
   public int size();
   public boolean contains(String name);

   /** @param sink collection to accept the elements in this
       @return a non-null reference to <tt>sink</tt> or one
       which is equivalent (via equals()) */
   public Collection getNames(Collection sink);

}
