/*
 * Constants for presentation-data identities: the PRES_DATA_TYPE key and the integer type codes 1
 * to 3, each also wrapped as an IntIdentity for use as a composite value.
 */
package sellatix.util.id;

interface IPresDataId
{

   public static final String PRES_DATA_TYPE = "PRES_DATA_TYPE";

   public static final int CARD_TYPE = 1;
   public static final IntIdentity CARD_ID_TYPE = new IntIdentity(CARD_TYPE);

   public static final int NODE_TYPE = 2;
   public static final IntIdentity NODE_ID_TYPE = new IntIdentity(NODE_TYPE);

   public static final int NET_TYPE = 3;
   public static final IntIdentity NET_ID_TYPE  = new IntIdentity(NET_TYPE);

}
