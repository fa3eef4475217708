/*
 * Extends B_AOS, giving the inherited c a new C_AOS with primBool false.
 */
package sellatix.util;

class E_AOS extends B_AOS
{
   int Eints = 16;
   E_AOS()
   {
      c = new C_AOS();
      c.primBool = false;
   }
}
