package sellatix.cms.model;

/**
 * Required methods that will be supported by all STS Circuits through which we can obtain
 * information relevant to their construction.
 */
public interface IStsCircuitPartModel extends IConnectionModel
{
   /** Get our unique circuit id.
    *  @return circuit id # or zero if not created
    */
   public ICircuitId getCircuitId();

   /** Set our circuit id.
    *  One scenario for an invented connection to get an id is
    *  when it receives an update to our part and a ID is assigned.
    */
   public void setCircuitId( ICircuitId cktId );

   /** @return the connection type of this model, such as STS-3c, STS-12c, etc */
   public int getConnectionType();

   /**
    * Get the pathwidth of this STS Circuit part.
    *
    * @return the width of this part
    */
   public short getPathWidth();

   /**
    * Get the NE object id of this Circuit part.
    * This is needed on the GUI side, hence, has to be exposed in the model.
    *
    * @return the NE object id of this Circuit part
    */
   public int getObjIndex();
}
