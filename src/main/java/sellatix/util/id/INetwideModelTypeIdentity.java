package sellatix.util.id;

/**
   Interface for composite identities of the specific
   form:
   <pre>  &lt;nodeId> . &lt;typeId> </pre>

   @see  INetwideModelIdentity
*/
public
interface INetwideModelTypeIdentity
   extends  INetwideNodeIdentity
{
   /*** @return the model type */
   public int getModelType();

}
