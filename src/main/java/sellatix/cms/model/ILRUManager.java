/*
 * Declares a single work pass, counts of immediate and total work, and a stop check.
 */
package sellatix.cms.model;

public interface ILRUManager {

    public abstract void runOnce();

    public abstract int getImmediateWorkCount();

    public abstract int getWorkCount();

    public abstract boolean doStop();
    
}
