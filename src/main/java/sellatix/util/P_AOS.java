/*
 * Maps keys 0 and 1 to one shared N_AOS, key 2 to a Q_AOS that refers back here, and key 3 to the
 * constructor argument.
 */
package sellatix.util;

import java.util.HashMap;

class P_AOS
{
   HashMap h = new HashMap();

   P_AOS(Object key)
   {
      N_AOS n = new N_AOS();
      h.put( new Integer(0), n);
      h.put( new Integer(1), n);
      h.put( new Integer(2), new Q_AOS( this));
      h.put( new Integer(3), key);
   }
}
