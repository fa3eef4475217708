/*
 * Builds a card presentation identity from three key-identity pairs: the composite-type key mapped
 * to this class's name, the key "-" mapped to a nested CardSlotId, and CARD_NAME mapped to the
 * card name. The accessors read leaves back through getId, while visibility, uniqueness,
 * primaryness and scope are fixed constants.
 */
package sellatix.util.id;

class CardPresDataId extends AbstractCompositeIdentity
  implements IPresDataId
{

   public static final String CARD_NAME = "CARD_NAME"; //  keys here
   /**
    * Composite-type value shared by every instance, wrapping the fully qualified class name.
    */
   public static final StringIdentity MY_ID = new StringIdentity(CardPresDataId.class.getName());

   ////////////////////////////////////////////////////////
   //
   //  Construction

   // couple defaults
   CardPresDataId(CardSlotId cid, String cardName) {
      this(new String[] {
              AbstractSimpleCompositeIdentity.getCompositeTypeKey(),
              "-",
              CARD_NAME },
              new IIdentity[] { MY_ID, cid, new StringIdentity(cardName) }
           );
   }

   // a test
   CardPresDataId(CardSlotId cid, String cardName, boolean ugly) {
      // Pairs SLOT_ID with a StringIdentity holding the card name; IdentityTest reaches this
      // through badcreateCardPresDataId and expects an IllegalArgumentException.
      this( new String[] {
              AbstractSimpleCompositeIdentity.getCompositeTypeKey(),
              "-",
              CardSlotId.SLOT_ID },
              new IIdentity[] { MY_ID, cid, new StringIdentity(cardName)}
           );
   }

   CardPresDataId(String[] keys, IIdentity[] values) {
      super(keys, values);
   }

   ////////////////////////////////////////////////////////
   //
   //  interface implementation

   public int getSlotId() {
      // A null lookup makes getValue throw NullPointerException, and a leaf that is not an
      // AbstractIntIdentity throws ClassCastException.
      return ((AbstractIntIdentity)getId(CardSlotId.SLOT_ID)).getValue();
   }

   public String getCardName() {
      return ((AbstractStringIdentity)getId(CARD_NAME)).getValue();
   }

   public int getVisibility() {
      return IVisibility.PUBLIC;
   }

   public int getUniqueness() {
      return IUniqueness.UNIQUE;
   }

   public int getPrimaryness() {
      return IPrimaryness.PRIMARY;
   }

   public int getScope() {
      return IScope.NODE;
   }

}
