/*
 * Identifies a card slot as a composite of three pairs: the composite-type key mapped to this
 * class's name, PRES_DATA_TYPE mapped to CARD_ID_TYPE, and SLOT_ID mapped to the slot number as an
 * IntIdentity; getSlotId reads that number back.
 */
package sellatix.util.id;

class CardSlotId extends AbstractCompositeIdentity
  implements IPresDataId
{

   public static final String SLOT_ID = "SLOT_ID";
   public static final StringIdentity MY_ID = new StringIdentity(CardSlotId.class.getName());

   ////////////////////////////////////////////////////////
   //
   //  Construction

   // Couple defaults
   CardSlotId(int slotNumber) {
      this( new String[] {
              AbstractSimpleCompositeIdentity.getCompositeTypeKey(),
              PRES_DATA_TYPE,
              SLOT_ID },
              new IIdentity[] { MY_ID, IPresDataId.CARD_ID_TYPE,
                                new IntIdentity(slotNumber)});
   }

   CardSlotId(String[] keys, IIdentity[] values) {
      super( keys,  values );
   }

   ////////////////////////////////////////////////////////
   //
   //  interface implementation


   public int getSlotId() {
      // Casts to IntIdentity, matching what the slot constructor stores; an identity built through
      // the array constructor with another type under SLOT_ID throws ClassCastException here.
      return ((IntIdentity)getId(SLOT_ID)).getValue();
   }

   public int getPresDataType() {
      return IPresDataId.CARD_TYPE;
   }

   public int getVisibility() {
      return IVisibility.PRIVATE;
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
