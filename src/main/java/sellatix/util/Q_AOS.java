/*
 * Holds a list whose single element is the object given at construction.
 */
package sellatix.util;

import java.util.ArrayList;

class Q_AOS
{
   ArrayList list = new ArrayList();

   Q_AOS(Object o)
   {
      list.add( o);
   }
}
