package sellatix.util.id;

/**
   Interface for composite identities of the specific
   form:
   <pre>  &lt;nodeId> . &lt;typeId> . &lt;index> </pre>
*/
public
interface INetwideModelIdentity
   extends  INetwideModelTypeIdentity
{
   /**
    * The third part of the node.type.index form.
    */
   public int getIndex();
}
