/*
 * Matches when a string pulled out by the accessor lies in the inclusive range from first to last,
 * using String comparison with or without case; a disabled matcher matches every value.
 */
package sellatix.util.matcher;

public class StringRangeFieldMatcher extends AbstractFieldMatcher {

	public static class RangeCriteria {
		String first_;
		String last_;

		public RangeCriteria(String first, String last) {
			first_ = first;
			last_ = last;
		}

		public String getFirst() {
			return first_;
		}

		public String getLast() {
			return last_;
		}
	}

	public interface IAccessor {
		public String getAttribute(Object obj);
	}

	protected RangeCriteria criteria_;
	protected IAccessor accessor_;
	protected boolean isCaseSensitive_;

	public StringRangeFieldMatcher(String name, String first, String last,
			boolean isCaseSensitive, IAccessor accessor, FieldMethod fieldMethod) {
		super(name, AbstractMatcher.STRING_RANGE_FIELD_MATCHER, fieldMethod);
		accessor_ = accessor;
		criteria_ = new RangeCriteria(first, last);
		isCaseSensitive_ = isCaseSensitive;
	}

	/**
	 * The accessor is always called, so it must be non-null. With a null lower bound only a null
	 * attribute matches; otherwise a null attribute fails and last_ must be non-null. For example,
	 * with "b" to "d", "c" and "d" match but "da" does not, because it sorts after "d".
	 */
	public boolean doesMatch(Object obj) {
		boolean rc = (!isEnabled());
		if (isEnabled()) {
			String str = accessor_.getAttribute(obj);
			if (criteria_.first_ != null) {
				if (str != null) {
					if (isCaseSensitive_)
						rc = (criteria_.first_.compareTo(str) <= 0 &&
								str.compareTo(criteria_.last_) <= 0);
					else
						rc = (criteria_.first_.compareToIgnoreCase(str) <= 0 &&
								str.compareToIgnoreCase(criteria_.last_) <= 0);
				} else
					rc = false;
			} else {
				if (str == null)
					rc = true;
			}
		}
		return rc;
	}

	public IAccessor getIAccessor() {
		return accessor_;
	}

	public Object getCriteria() {
		return criteria_;
	}
}
