/*
 * Groups two C_AOS and two A_AOS references; only ccAos starts non-null.
 */
package sellatix.util;

class B_AOS
{
   public C_AOS c;
   A_AOS aAos;
   C_AOS ccAos = new C_AOS();
   A_AOS aaAos;
}
