package sellatix.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An object of this class traverses all nodes starting from root,
 * storing the nodes in idmap and the edges of the graph in nodeAdjacencies.
 * It can be used to traverse and display the nodes in a graph or
 * get a traversible collection of nodes for iteration towards some end.
 *
 */
public class ReachabilityNavigator
{
   /**
    * Nodes are told apart by identity, so equal but distinct nodes are each visited once.
    */
   private IReachabilityAdapter ra;
   private IdentityHashMap<Object, Object> idmap;
   private Set<Pair<? extends Object, ? extends Object>> nodeAdjacencies;
   private HashMap westEastNeighbors;

   /**
    * This class has no knowledge of the class of nodes upon which its working
    * and so the adapter specifies the root node.
    * 
    * @param ra The adapter on the graph and starting node to traverse
    */
   public ReachabilityNavigator( IReachabilityAdapter ra)
   {
      this.ra = ra;
      idmap = new IdentityHashMap<Object, Object>();
      nodeAdjacencies = new HashSet<Pair<? extends Object, ? extends Object>>();
      westEastNeighbors = new HashMap();
   }
   
   /**
    * initializes this instance to prepare for methods to be called
    * 
    * @return this instance
    */
   public ReachabilityNavigator init()
   {
      navigate( ra.getRootNode());
      return this;
   }
   
   private void navigate( Object node)
   {
      // Stops at nodes already visited, so each node is visited at most once even in cyclic
      // graphs.
      if ( node == null || idmap.containsKey( node))
         return;
      // Marked as visited before its neighbors are walked, so a cycle back to it ends here.
      idmap.put( node, node);

      Collection neighbors = ra.getReachableNeighbors( node);
            // build west east neighbors
            Object lastNode = null;
            // Each neighbor's east is the next one in the adapter's order; a node keeps the first
            // east it is given.
            for ( Object neighbor: neighbors)
            {
               if ( lastNode != null && !westEastNeighbors.containsKey( lastNode))
                  westEastNeighbors.put( lastNode, neighbor);
               lastNode = neighbor;
            }
            // The last neighbor is always mapped to null, even if an earlier node gave it an east
            // neighbor; with no neighbors, a null key is added.
            westEastNeighbors.put( lastNode, null);
            
            for ( Iterator iter = neighbors.iterator(); iter.hasNext();)
            {
               Object neighbor = iter.next();
               // Self-loops are not recorded as edges.
               if ( node == neighbor)
                  continue;
               // an edge already recorded in the opposite direction is not
               // followed again, which prevents infinite recursion
               Pair pair = new Pair( node, neighbor);
               if ( !nodeAdjacencies.contains( pair.reverse()))
               {
                  nodeAdjacencies.add( pair);
                  // Recurses once per new edge, so a long chain of nodes means deep recursion.
                  navigate( neighbor);
               }
            }
   }
   
   /**
    * Gets all nodes of the graph
    * @return all nodes of the graph
    */
   public Set<? extends Object> getNodes()
   {
      // Returns the live key set, so later navigation would show through.
      return idmap.keySet();
   }

   /**
    * Gets pairs of connected nodes.
    * Only one of Pair(n1, n2) and Pair(n2, n1) is stored.
    */
   public Set<Pair<? extends Object, ? extends Object>> getNodeAdajencies()
   {
      return nodeAdjacencies;
   }
   
   /**
    * Returns a mapping of west to east neighbors.
    * Because graphs can have many different views given the layout of the nodes,
    * an arbitrary view of the graph is returned by this method.
    */
   public Map<? extends Object, ? extends Object> getWestEastNeighbors()
   {
      return westEastNeighbors;
   }
   
}
