/*
 * Produces card presentation identities, either directly from a slot number and card name or by
 * handing string name-value pairs to the inherited create method. One shared instance is made
 * lazily by instance(), and badcreateCardPresDataId serves IdentityTest's error-path check.
 */
package sellatix.util.id;

import sellatix.util.INameValue;
import sellatix.util.MutableNameValue;

class PresDataIdFactory extends AbstractIdentityFactory
{
   ////////////////////////////////////////////////////////
   //
   //  Constant

   protected static final ClassLoader LOADER = PresDataIdFactory.class.getClassLoader();

   ////////////////////////////////////////////////////////
   //
   //  Data members

   protected static PresDataIdFactory inst = null;

   ////////////////////////////////////////////////////////
   //
   //  Construction

   static
   PresDataIdFactory instance()  {
      // The first call creates the instance; later calls return that same object.
      if(null==inst)
         inst = new PresDataIdFactory();

      return inst;
   }

   ////////////////////////////////////////////////////////
   //
   //  Specific code

   public
   CardPresDataId createCardPresDataId(int slot, String cardname) {

      CardSlotId cid = new CardSlotId(slot);
      return new CardPresDataId( cid, cardname );
   }

   public
   CardPresDataId badcreateCardPresDataId(int slot, String cardname) {

      CardSlotId cid = new CardSlotId(slot);
      return new CardPresDataId( cid, cardname, true );
   }

   public
   CardPresDataId createCardPresDataIdByNVList(int slot, String cardname) {

      // Every value is a string: the composite type is CardPresDataId's class name, PRES_DATA_TYPE
      // is "1" from CARD_ID_TYPE, and slot 2 becomes "2".
      INameValue[] pairs =
       new INameValue[] {
         new MutableNameValue(AbstractSimpleCompositeIdentity.getCompositeTypeKey(), CardPresDataId.class.getName()),
         new MutableNameValue(IPresDataId.PRES_DATA_TYPE, IPresDataId.CARD_ID_TYPE.toString()),
         new MutableNameValue(CardPresDataId.CARD_NAME, cardname),
         new MutableNameValue(CardSlotId.SLOT_ID, Integer.toString(slot))
      };

      // The cast throws ClassCastException if create returns any other type.
      return (CardPresDataId) create(pairs, LOADER);
   }

}
