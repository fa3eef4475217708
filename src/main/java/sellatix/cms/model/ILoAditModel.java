/*
 * Lists available Lo paths for a given width and returns the owning Ho path definition;
 * localDestroy may throw Busy.
 */
package sellatix.cms.model;

public interface ILoAditModel extends IHoCircuitPartModel {
    public ILoPathInfo[] getAvailableLos(int loPathWidth);

    public IHoPathDefModel getHo();

    public void localDestroy() throws Busy;

    public boolean inUse();

    public boolean isReservedForPortGroup();
}
