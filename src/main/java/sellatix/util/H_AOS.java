package sellatix.util;

/** Empty marker interface.
 */
interface  H_AOS {
}
