/*
 * Console check of PresDataIdFactory: prints whether an identity survives a toString and decode
 * round trip, whether the deliberately wrong construction throws, and whether the name-value list
 * path yields an equal identity.
 */
package sellatix.util.id;

public class IdentityTest {

   public static void main(String[] args) {
      PresDataIdFactory fac = PresDataIdFactory.instance();
      CardPresDataId cpid = fac.createCardPresDataId(2, "Foo.Bar.Baz");
      CardPresDataId cpid1 = (CardPresDataId)fac.decode(cpid.toString());
      boolean ret;

      System.out.println("cpid size: " + cpid.size());
      ret = cpid.equals(cpid1);
      System.out.println("cpid & cpid1 are "
                         + (ret?"":"NOT ")
                         + "equal\n");

      System.out.println(cpid.prettyString());

      System.out.println(cpid1.prettyString());

      try {
         // Reaching the next line means no IllegalArgumentException was thrown, which is reported
         // as failure.
         fac.badcreateCardPresDataId(1, "a.b.c");
         System.out.println("failure");
      } catch(IllegalArgumentException ex) {
         System.out.println("exception thrown as expected");
      }

      CardPresDataId cpid2 = fac.createCardPresDataIdByNVList(2, "Foo.Bar.Baz");
      ret = cpid.equals(cpid2);
      System.out.println("cpid & cpid3 are "
                         + (ret?"":"NOT ")
                         + "equal\n");

   } // main()

}
