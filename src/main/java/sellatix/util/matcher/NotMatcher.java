/*
 * Inverts its wrapped matcher while enabled; when disabled it matches every value, and criteria
 * and metadata come from the wrapped matcher.
 */
package sellatix.util.matcher;

public class NotMatcher extends AbstractMatcher {

	protected AbstractMatcher matcher_;

	public NotMatcher(String name, AbstractMatcher matcher) {
		super(name, AbstractMatcher.NOT_MATCHER);
		matcher_ = matcher;
	}

	public boolean doesMatch(Object val) {
		boolean rc = true;
		if (isEnabled()) {
			rc = (!matcher_.doesMatch(val));
		}
		return rc;
	}

	public Object getCriteria() {
		return matcher_.getCriteria();
	}

	public Object[] getMetadata() {
		return matcher_.getMetadata();
	}
}
