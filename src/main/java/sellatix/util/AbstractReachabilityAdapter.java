package sellatix.util;

import java.util.Collection;

/**
 * Base adapter for building a reachability graph from a root node.
 *
 */
public abstract class AbstractReachabilityAdapter implements IReachabilityAdapter
{
   private final Object root;

   /**
    * The ctr for this class.
    * @param root a non-null root node
    */
   protected AbstractReachabilityAdapter(Object root)
   {
      // Not null-checked here. getRootNode is final, so the root cannot change after construction.
      this.root = root;
   }

   // java doc inherited
   public final Object getRootNode()
   {
      return(root);
   }


   // java doc inherited
   public abstract Collection<? extends Object> getReachableNeighbors(Object node);
   
   // java doc inherited
   public abstract String getNodeLabel(Object node);

   // java doc inherited
   public String getLinkLabel(Object node1, Object node2)
   {
      // null means the link carries no label unless a subclass overrides this.
      return(null);
   }

   // java doc inherited
   public String getGraphTitle()
   {
      return("Object Reachability Graph");
   }
}
