/*
 * Network-wide model identity held as three ints, node id, model type and index, rather than as a
 * map of key-identity pairs. The string constructor parses each part, the no-argument constructor
 * leaves all three at zero, and prettyString writes them as comma-separated KEY=value pairs.
 */
package sellatix.util.id;

import java.io.Serializable;

/** Simple <em>composite</em> identity; consists of numerical "key" values
    rather than keys and (primitive) ID values.
*/
public
class NetwideModelIdentity
   extends  AbstractNetwideModelIdentity
   implements  Serializable
{

   ////////////////////////////////////////////////////////
   //
   //  Constant

   public static final String NODE_ID = "NODE_ID";
   public static final String MODEL_TYPE = "MODEL_TYPE";
   public static final String TINDEX = "TINDEX";

   public static final String SEP = ",";
   public static final String RELATE = "=";

   ////////////////////////////////////////////////////////
   //
   //  Data members

   private int nodeId;
   private int modelType;
   private int tindex;

   ////////////////////////////////////////////////////////
   //
   //  Construction

   public NetwideModelIdentity(int nodeid, int modelType, int tindex) {
      this.nodeId = nodeid;
      this.modelType = modelType;
      this.tindex = tindex;
   }

   NetwideModelIdentity(String nodeid, String modelType, String tindex) {
      // Integer.parseInt throws NumberFormatException for null or non-decimal text, such as "x" or
      // "1.5", before any field is set.
      this(Integer.parseInt(nodeid), Integer.parseInt(modelType), Integer.parseInt(tindex));
   }

   public NetwideModelIdentity() {
   }

   ////////////////////////////////////////////////////////
   //
   //  Methods

   /*** @return network-wide node identifier */
   public int getNodeId() {
      return nodeId;
   }

   public int getModelType() {
      return modelType;
   }

   public int getIndex() {
      return tindex;
   }

   public int getType() {
      return COMPOSITE;
   }

   public String prettyString() {
      StringBuffer buf = new StringBuffer();
      // With node 3, type 7 and index 1 the result is "NODE_ID=3,MODEL_TYPE=7,TINDEX=1".
      buf.append(NODE_ID + RELATE + nodeId);
      buf.append(SEP + MODEL_TYPE + RELATE + modelType);
      buf.append(SEP + TINDEX + RELATE + tindex);
      return buf.toString();
   }

}
