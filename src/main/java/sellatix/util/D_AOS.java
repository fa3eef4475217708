/*
 * Holds one Vector, created empty for each instance.
 */
package sellatix.util;

import java.util.Vector;

class D_AOS
{
   Vector vector = new Vector();
   public D_AOS()
   {
   }
}
