/*
 * Range of labels with first and last ends, an emptiness test, intersection and containment
 * checks.
 */
package sellatix.util;

public interface IHoLoRange {

	public IHoLoNum getFirst();

	public IHoLoNum getLast();

	public String prettyString();

	public boolean isEmpty();

	public boolean doesIntersect(IHoLoRange other);

	public boolean doesContain(IHoNum hoNum);

}
