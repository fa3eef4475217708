package sellatix.cms.model;

import java.io.Serializable;

/**
 * The StaticRoute interface represents a static route for the specified node
 */
public interface IStaticRoute extends Serializable
{
   /**
	 * Get the IP address of this static route
     *
     * @return the IP address of this static route
	 */
   public IIpAddr getIpAddress();

   /**
     * Set the IP address of this static route
     *
     * @param ipAddress the IP address of this static route
	 */
   public void setIpAddress(IIpAddr ipAddress);

   /**
     * Get the net mask in prefix notation
     *
     * @return the net mask in prefix notation
     *
	 */
   public short getNetMaskPrefixLength();

   /**
     * Set the net mask in prefix notation
     *
     * @param netMaskPrefixLength the net mask in prefix notation
	 */
   public void setNetMaskPrefixLength(short netMaskPrefixLength);

   /**
     * Get the next hop address
     *
     * @return the next hop address
	 */
   public IIpAddr getNextHop();

   /**
     * Set the next hop address
     *
     * @param nextHop the next hop address
	 */
   public void setNextHop(IIpAddr nextHop);

   /**
     * Get the cost of this route
     *
     * @return cost of this route
	 */
   public short getCost();

   /**
     * Set the cost of this route
     *
     * @param cost the cost of this route
	 */
   public void setCost(short cost);

} // IStaticRoute
