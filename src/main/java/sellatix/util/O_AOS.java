/*
 * Fills a three-slot array with P_AOS objects, each leading back to the array or to this object.
 */
package sellatix.util;

class O_AOS
{
   Object[] array = new Object[3];

   O_AOS()
   {
      array[0] = new P_AOS( array);
      array[1] = new P_AOS( this);
      array[2] = new P_AOS( new Q_AOS( this));
   }
}
