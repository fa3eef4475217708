/*
 * Builds a two-slot array whose first slot refers back to its own owner.
 */
package sellatix.util;

class M_AOS
{
   Object[] obs = new Object[2];

   M_AOS()
   {
      obs[0] = this;
   }
}
