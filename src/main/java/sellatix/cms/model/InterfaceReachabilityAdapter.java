package sellatix.cms.model;

/**
 * Reachability adapter which walks models through their lower and
 * higher layer models.
 */
public class InterfaceReachabilityAdapter extends ModelReachabilityAdapter
   {
   /**
    * Handed to ModelReachabilityAdapter together with the seed model; these names decide which
    * neighbouring layers are walked.
    */
   private static final String[] IF_METHOD_NAMES =
      {
      "getLowerLayerModelsForNet",
      "getHigherLayerModelsForNet"
      };

   public InterfaceReachabilityAdapter(IModel seedModel)
      {
      super(seedModel, IF_METHOD_NAMES);
      }
   /**
    * Builds the node label from the last comma separated part of the
    * model's string form, dropping its first and last character and
    * putting each underscore separated part on its own line.
    */
   public String getNodeLabel(Object node)
      {
      String id = ((IModel) node).toString();
      // Starts at the last comma, or at 0 if there is none. For example, "Model[1, SLOT_3]"
      // becomes SLOT and 3 on two lines. Fewer than two characters left would throw.
      id = id.substring(Math.max(0, id.lastIndexOf(","))).trim();
      id = id.substring(1,id.length()-1).trim();
      return id.replace('_', '\n');
      }
   }
