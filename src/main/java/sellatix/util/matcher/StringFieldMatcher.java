/*
 * Tests a string, either the value itself or one pulled out by an IAccessor, against criteria
 * using one of seven modes: equality, substring, simple wildcard, Perl5 regex, glob, prefix or
 * suffix. setCriteria, setMatchingType and setCaseSensitivity each call setMatchingType at the
 * end, so derived state stays consistent whatever order they run in. origCriteria_ keeps the text
 * as given, criteria_ holds a lower-cased copy for case-insensitive substring mode, and the two
 * regex modes cache a compiled ORO pattern. A disabled matcher matches every value.
 */
package sellatix.util.matcher;

import org.apache.oro.text.GlobCompiler;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class StringFieldMatcher extends AbstractFieldMatcher {
	public static final int EQUALITY_MATCHING       = 1;
	public static final int SUBSTRING_MATCHING      = 2;
	public static final int SIMPLE_REGEX_MATCHING   = 3;
	public static final int PERL5_REGEX_MATCHING    = 4;
	public static final int BASIC_REGEX_MATCHING    = 5;
	public static final int PREFIX_MATCHING		    = 6;
	public static final int SUFFIX_MATCHING		    = 7;

	protected String origCriteria_;
	protected String criteria_;
	/**
	 * Length of origCriteria_, used by simple wildcard matching to find a trailing "*".
	 */
	protected int criteriaLen_;
	protected int matchingType_;
	protected boolean isCaseSensitive_;
	protected IAccessor accessor_;

	protected PatternCompiler compiler_;
	protected PatternMatcher matcher_;
	protected Pattern regexPattern_;

	public interface IAccessor {
		public String getAttribute(Object obj);
	}

	public StringFieldMatcher(String name, String criteria,
			int matchingType, boolean isCaseSensitive,
			IAccessor accessor, FieldMethod fieldMethod) {
		super(name, AbstractMatcher.STRING_FIELD_MATCHER, fieldMethod);
		// setCriteria runs while matchingType_ is still 0 and case sensitivity is still false. The
		// real mode and the case flag are applied by the two calls after it, which re-derive
		// criteria_ and compile any regex with the right case option. With null criteria both
		// later setters return early, so matchingType_ stays 0 and doesMatch falls to its default
		// and returns false.
		setCriteria(criteria);
		setMatchingType(matchingType);
		setCaseSensitivity(isCaseSensitive);
		accessor_ = accessor;
	}

	public void setCriteria(String criteria) {
		origCriteria_ = criteria;
		criteria_ = origCriteria_;
		criteriaLen_ = (criteria_ == null) ? 0 : criteria_.length();
		if (matchingType_ == SUBSTRING_MATCHING && !isCaseSensitive_) {
			criteria_ = criteria_.toLowerCase();
		}
		setMatchingType(matchingType_);
	}

	/**
	 * Resets criteria_ to the original text before any lowercasing, so switching away from
	 * case-insensitive substring mode undoes it.
	 */
	public void setMatchingType(int matchingType) {
		if (criteria_ == null) {
			return;
		}

		if (matchingType != SUBSTRING_MATCHING) {
			criteria_ = origCriteria_;
		}

		matchingType_ = matchingType;

		if (matchingType_ == SUBSTRING_MATCHING && !isCaseSensitive_) {
			criteria_ = criteria_.toLowerCase();
		}

		int options = 0;
		switch (matchingType) {
			case PERL5_REGEX_MATCHING:
				matcher_ = new Perl5Matcher();
				compiler_ = new Perl5Compiler();
				options = (!isCaseSensitive_) ? Perl5Compiler.CASE_INSENSITIVE_MASK : 0;
				break;
			case BASIC_REGEX_MATCHING:
				matcher_ = new Perl5Matcher();
				// BASIC_REGEX_MATCHING compiles the criteria as a glob pattern but runs it with
				// the Perl5 matcher.
				compiler_ = new GlobCompiler();
				options = (!isCaseSensitive_) ? GlobCompiler.CASE_INSENSITIVE_MASK : 0;
				break;
			default:
				matcher_ = null;
				compiler_ = null;
				regexPattern_ = null;
				break;
		}

		if (compiler_ != null) {
			try {
				regexPattern_ = compiler_.compile(origCriteria_, options);
			} catch (MalformedPatternException ex) {
				// A malformed pattern surfaces as an unchecked IllegalStateException, which can be
				// thrown from the constructor or from any setter.
				throw new IllegalStateException("bad regex(" + ex.getMessage() + "): '" + origCriteria_ + "'");
			}
		}
	}

	public void setCaseSensitivity(boolean isCaseSensitive) {
		if (criteria_ == null) {
			return;
		}

		// Restoring the original text first means turning case sensitivity back on recovers the
		// mixed-case criteria.
		if (matchingType_ == SUBSTRING_MATCHING && isCaseSensitive) {
			criteria_ = origCriteria_;
		}

		isCaseSensitive_ = isCaseSensitive;

		if (matchingType_ == SUBSTRING_MATCHING && !isCaseSensitive_) {
			criteria_ = criteria_.toLowerCase();
		}
		setMatchingType(matchingType_);
	}

	/**
	 * Reports whether str holds '*' or '?'; null gives false.
	 */
	public static boolean doesContainSimpleWildcard(String str) {
		boolean rc = false;
		if (str != null) {
			int len = str.length();
			for (int i = 0; i < len && !rc; ++i) {
				char c = str.charAt(i);
				rc |= (c == '*' || c == '?');
			}
		}
		return rc;
	}

	public boolean doesMatch(Object val) {
		boolean rc = (!isEnabled());
		String str = null;

		if (isEnabled()) {
			// Without an accessor the value is cast directly, so a value that is not a String
			// throws ClassCastException.
			str = (accessor_ == null) ? (String) val : accessor_.getAttribute(val);

			switch (matchingType_) {
				case EQUALITY_MATCHING:
					if (isCaseSensitive_)
						rc = (criteria_.compareTo(str) == 0);
					else
						rc = (criteria_.compareToIgnoreCase(str) == 0);
					break;
				case SUBSTRING_MATCHING:
					// criteria_ was already lower-cased by the setters in this mode, so only the
					// input needs lowering here.
					if (!isCaseSensitive_)
						str = str.toLowerCase();
					rc = (str.indexOf(criteria_) >= 0);
					break;
				case SIMPLE_REGEX_MATCHING:
					rc = StringFieldMatcher.simpleRegexStringMatch(criteria_, criteriaLen_, str, isCaseSensitive_);
					break;
				case PERL5_REGEX_MATCHING:
				case BASIC_REGEX_MATCHING:
					// contains searches anywhere in the string, so regex patterns are not anchored
					// unless they include their own anchors.
					rc = matcher_.contains(str, regexPattern_);
					break;
				case PREFIX_MATCHING:
					if (!isCaseSensitive_)
						rc = str.toLowerCase().startsWith(criteria_.toLowerCase());
					else
						rc = str.startsWith(criteria_);
					break;
				case SUFFIX_MATCHING:
					if (!isCaseSensitive_)
						rc = str.toLowerCase().endsWith(criteria_.toLowerCase());
					else
						rc = str.endsWith(criteria_);
					break;
				default:
					rc = false;
			}
		}
		return rc;
	}

	/**
	 * Only a single trailing "*" is supported: "get*" against "getName" strips the "*" and does a
	 * prefix match on "get", which succeeds. A "*" inside the pattern, as in "ibm*123", always
	 * fails, and a "*" at index 0 of a longer pattern is not stripped, so it must match literally.
	 * '?' matches any one character in both branches.
	 */
	protected static boolean simpleRegexStringMatch(String pattern, int patLen, String str, boolean isCaseSensitive) {
		boolean rc = false;

		if ((pattern == null) || pattern.equals("*")) {
			// "*" matches anything; a null pattern matches only a null string
			rc = ((pattern != null) || (str == null));
		} else {
			int i = pattern.indexOf("*");
			if (0 < i && i < patLen - 1) {
				// e.g., "ibm*123": doesn't start or end with "*"
				// can't do simple match
			} else if (i > 0) {
				//e.g., "ibm*"
				String tmpPattern = pattern.substring(0, patLen - 1);    //strip the "*"
				rc = stringMatch(tmpPattern, str, true, isCaseSensitive);
			} else {
				//e.g., "ibm"
				rc = stringMatch(pattern, str, false, isCaseSensitive);
			}
		}
		return rc;
	}

	/**
	 * Match a string against the given regex.<br> Possible patterns allowed: <ul> <li><tt> ?</tt> - match any
	 * character, except end of string</li> </ul>
	 * 
	 * @param pattern the regex
	 * @param str the string to compared against.
	 * @param bPartialMatch when true, return true for partial matches, e.g. pattern = "str" and str = "string"
	 * @return true if str matches pattern
	 */
	protected static boolean stringMatch(String pattern, String str, boolean bPartialMatch, boolean isCaseSensitive) {
		// Compares character by character, and '?' in the pattern matches any one character. A
		// string shorter than the pattern fails; a longer one passes only in partial mode. For
		// example, "a?c" against "abcd" matches its first three characters but fails because
		// partial mode is off. An empty pattern matches an empty string, or any non-null string in
		// partial mode.
		boolean rc = false;
		int i = 0;
		if (pattern == null) {
			rc = (str == null);
		} else {
			int strLen = (str == null) ? 0 : str.length();
			int patLen = pattern.length();

			//left over...what a kludge...
			if (patLen == 0)
				rc = (str != null && (bPartialMatch || strLen == 0));
			else
				rc = true;

			for (i = 0; (i < patLen) && rc; ++i) {
				if (i >= strLen) {
					rc = false;
					break;
				}
				char c = pattern.charAt(i);
				if (isCaseSensitive)
					rc = ((c == str.charAt(i)) || (c == '?'));
				else
					rc = (Character.toLowerCase(c) == Character.toLowerCase(str.charAt(i)) || c == '?');
			}
			//if str is longer than the pattern
			if (i < strLen)
				rc &= bPartialMatch;
		}
		return rc;
	}

	public IAccessor getIAccessor() {
		return accessor_;
	}

	/**
	 * In case-insensitive substring mode this is the lower-cased copy; getOrigCriteria returns the
	 * text as given.
	 */
	public Object getCriteria() {
		return criteria_;
	}

	public Object getOrigCriteria() {
		return origCriteria_;
	}

}
