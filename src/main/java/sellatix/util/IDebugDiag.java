package sellatix.util;

/**
 * A debug object that can dump diagnostic information.
 */
public interface IDebugDiag
{
   public void dumpDiag();
}
