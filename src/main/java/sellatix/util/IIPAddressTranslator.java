package sellatix.util;

/**
 * Translates the virtual IP addresses the client uses for a node into the
 * node's actual addresses.
 */
public interface IIPAddressTranslator
{
   /**
    * @return the actual address of a host, as shown to the user
    */
   public String getActualAddressDisplay(String host);

   /**
    * @return the text with every virtual address replaced by its actual address
    */
   public String translateIPsVirtualToActual(String text);
}
