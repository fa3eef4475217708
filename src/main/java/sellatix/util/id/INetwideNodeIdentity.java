package sellatix.util.id;

/**
   Interface for composite identities of the specific
   form:
   <pre>  &lt;nodeId>  </pre>

   nodeId identifies a node within a network (hence the network-wide
   appelation).
*/
public
interface INetwideNodeIdentity
   extends  IIdentity
{
   /*** @return netwide node identifier */
   public int getNodeId();
}
