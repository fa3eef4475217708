/*
 * Matches every value and exposes no criteria or metadata.
 */
package sellatix.util.matcher;

public class NullMatcher extends AbstractMatcher {

	public NullMatcher(String name) {
		super(name, AbstractMatcher.NULL_MATCHER);
	}

	public boolean doesMatch(Object val) {
		return true;
	}

	public Object getCriteria() {
		return null;
	}

	public Object[] getMetadata() {
		return null;
	}
}
