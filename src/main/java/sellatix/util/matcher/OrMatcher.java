/*
 * Matches when any child matcher matches, asking them in index order and stopping at the first
 * success; with no children it fails, and while disabled it matches everything.
 */
package sellatix.util.matcher;

public class OrMatcher extends AbstractCompositeMatcher {
	public OrMatcher(String name, AbstractMatcher[] matchers) {
		super(name, AbstractMatcher.OR_MATCHER, matchers);
	}

	public OrMatcher(String name, AbstractMatcher matcher) {
		super(name, AbstractMatcher.OR_MATCHER, matcher);
	}

	public boolean doesMatch(Object val) {
		boolean rc = (!isEnabled());
		if (isEnabled()) {
			rc = false;
			final int i = matchers_.size();
            
			for (int j = 0; j != i && !rc; ++j) {
				rc |= getMatcher(j).doesMatch(val);
			}
		}
		return rc;
	}
}
