/*
 * Declares a class with no fields or methods of its own.
 */
package sellatix.util;

class N_AOS
{
}
