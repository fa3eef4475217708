/*
 * Supplies an int array of side positions and a separate side count.
 */
package sellatix.cms.fv.net;

public interface IFvNetSidePosition {
	public int [] getSidePos();
	public int getSidesCounter();
}
