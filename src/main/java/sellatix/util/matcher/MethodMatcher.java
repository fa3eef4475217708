/*
 * Parses a signature-style criteria string into a modifier bitmask plus matchers for return type,
 * declaring class, method name and argument types, then tests reflected methods against them. The
 * constructor walks the tokens (split on spaces, tabs, commas and parentheses) with a small state
 * machine: modifiers, return type, qualified name, arguments, then an optional trailing "..". For
 * example, "public static * Foo.bar(int, ..)" requires PUBLIC and STATIC, any return type, class
 * "Foo", name "bar", a first parameter "int" and any further parameters. doesMatch checks
 * modifiers, return type, declaring class, name and parameters in that order, logging and stopping
 * at the first failure.
 */
package sellatix.util.matcher;

import sellatix.util.KDebug;
import sellatix.util.ReflectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class MethodMatcher extends AbstractMatcher {

	/**
	 * START_STATE and PARSE_MODIFIER share the value 0, so parsing starts in the modifier state.
	 */
	private static final int START_STATE = 0;
	private static final int PARSE_MODIFIER = 0;
	private static final int PARSE_RETURN = 1;
	private static final int PARSE_NAME = 2;
	private static final int PARSE_ARG = 3;
	private static final int PARSE_DONE = 4;

	private static final String WILDCARD = "*";
	private static final String WILDLIST = "..";

	/**
	 * Upper-case names looked up as fields of java.lang.reflect.Modifier, so every entry except
	 * "*" must match one of its constant names.
	 */
	private static final String[] _reservedMods = {
			"*", "PUBLIC", "PROTECTED", "PRIVATE", "FINAL", "STATIC", "NATIVE",
	};

	private static final Set reservedMods = initReservedMods();

	private static final ClassMatcher[] ClassMatcherArrayTemplate = new ClassMatcher[] {};

	private static HashSet initReservedMods() {
		HashSet tmp = new HashSet();
		for (int i = 0; i != _reservedMods.length; ++i) {
			tmp.add(_reservedMods[i]);
		}
		return tmp;
	}

	/**
	 * Bits that must all be present in a method's modifiers; 0 puts no constraint on modifiers.
	 */
	private int modifierCrit;
	/**
	 * Lower-case modifier words joined with "|", kept only for toString.
	 */
	private String modifierCritStr;
	private ClassMatcher methodReturnCrit;
	private ClassMatcher methodClassCrit;
	private StringFieldMatcher nameCrit;
	private ClassMatcher[] argsCrit;
	/**
	 * Set by a ".." argument token, letting a method have more parameters than argsCrit lists.
	 */
	private boolean arglistWild;

	public MethodMatcher(String criteria)
			throws Exception {
		this("", criteria);
	}

	public MethodMatcher(String name, String criteria)
			throws Exception {
		super(name, AbstractMatcher.UNKNOWN_MATCHER);
		int state = START_STATE;
		boolean done = false;
		int argNum = 0;
		int numMods = 0;
		ArrayList tmpList = null;
		StringTokenizer parser = new StringTokenizer(criteria, " \t,()");
		String token;
		while (parser.hasMoreTokens() && !done) {
			token = parser.nextToken();
			if (db == null || db.isFinestEnabled())
				finest("+++ " + state + " / " + token);
			String tmp = null;
			if (state == PARSE_MODIFIER) {
				tmp = token.toUpperCase();
				// A "*" counts as a modifier only when it is the first token, so in "public *
				// foo()" the "*" ends the modifier list and becomes the return type.
				if (isReservedMod(tmp) && ((numMods <= 0) || !token.equals(WILDCARD))) {
					++numMods;
					if (modifierCritStr != null)
						modifierCritStr += "|" + token.toLowerCase();
					else
						modifierCritStr = token.toLowerCase();
				} else {
					// A token that is not a modifier advances the state and falls into the switch
					// below in the same pass, so it is parsed as the return type.
					++state;
					if (db == null || db.isFinestEnabled())
						finest("+++ " + state + " / " + token);
				}
			}
			switch (state) {
				case PARSE_MODIFIER:
					//parse modifiers
					if (token.equals(WILDCARD)) {
						modifierCrit = 0;
						state = PARSE_RETURN;
					} else {
						// The upper-cased token names a public static int field of Modifier, e.g.
						// "STATIC" gives Modifier.STATIC, and the bits are ORed together.
						Field field = Modifier.class.getField(tmp);
						modifierCrit |= ((Integer) field.get(null)).intValue();
					}
					break;
				case PARSE_RETURN:
					//parse the return type
					methodReturnCrit = new ClassMatcher("return", token);
					state = PARSE_NAME;
					break;
				case PARSE_NAME:
					//parse the method name
					int dot = token.lastIndexOf(".");
					String _name = token.substring(dot + 1);
					nameCrit = new StringFieldMatcher("", _name,
							StringFieldMatcher.SIMPLE_REGEX_MATCHING, false, null, null);
					String _classname = (dot < 0) ? WILDCARD : token.substring(0, dot);
					methodClassCrit = new ClassMatcher("decl class", _classname);
					state = PARSE_ARG;
					break;
				case PARSE_ARG:
					//parse arguments
					if (tmpList == null)
						tmpList = new ArrayList();
					// After ".." the state becomes PARSE_DONE, so the next token only stops the
					// loop and no further arguments are read.
					if (token.equals(WILDLIST)) {
						arglistWild = true;
						state = PARSE_DONE;
					} else {
						tmpList.add(new ClassMatcher("arg # " + argNum, token));
						++argNum;
					}
					break;
				case PARSE_DONE:
					done = true;
					break;
			}
		}
		// With no argument tokens argsCrit is an empty array, so "foo()" matches only methods that
		// take no parameters.
		if (argsCrit == null) {
			if (tmpList == null)
				argsCrit = ClassMatcherArrayTemplate;
			else
				argsCrit = (ClassMatcher[]) tmpList.toArray(ClassMatcherArrayTemplate);
		}
	}

	private static boolean isReservedMod(String tmp) {
		return reservedMods.contains(tmp);
	}

	public final boolean doesMatch(Object val) {
		if (!(val instanceof Method))
			return false;
		Method m = (Method) val;
		return doesMatch(m);
	}

	public boolean doesMatch(Method m) {
		if (!doesModifierMatch(m.getModifiers())) {
			if (db == null || db.on())
				println(m + " failed modifier matching");
			return false;
		}

		if (!doesReturnTypeMatch(m.getReturnType())) {
			if (db == null || db.on())
				println(m + " failed return type matching");
			return false;
		}

		if (!doesDeclaringClassMatch(m.getDeclaringClass())) {
			if (db == null || db.on())
				println(m + " failed declaring class matching");
			return false;
		}

		if (!doesNameMatch(m.getName())) {
			if (db == null || db.on())
				println(m + " failed method name matching");
			return false;
		}

		return doParameterTypesMatch(m.getParameterTypes(), m);
	}

	/**
	 * For example, criteria PUBLIC|STATIC rejects a public instance method, because the STATIC bit
	 * is missing from its modifiers.
	 */
	protected boolean doesModifierMatch(int modifiers) {
		//test to see if all the bits set in modifierCrit are set in 'modifiers'
		return ((modifierCrit & modifiers) == modifierCrit);
	}

	protected boolean doesReturnTypeMatch(Class returnType) {
		return methodReturnCrit.doesMatch(returnType);
	}

	protected boolean doesDeclaringClassMatch(Class declClass) {
		return methodClassCrit.doesMatch(declClass);
	}

	protected boolean doesNameMatch(String name) {
		return nameCrit.doesMatch(name);
	}

	/**
	 * lenExpected is the method's parameter count and lenExpecting the number of argument
	 * criteria. The shared prefix is compared pairwise first. Then fewer parameters than criteria
	 * always fails, and more parameters passes only with "..": criteria (int, ..) against (int,
	 * String) matches the first and accepts the extra one.
	 */
	protected boolean doParameterTypesMatch(Class[] argTypes, Method m) {
		boolean rc = true;
		int lenExpected = (argTypes == null) ? 0 : argTypes.length;
		int lenExpecting = (argsCrit == null) ? 0 : argsCrit.length;

		int len = Math.min(lenExpected, lenExpecting);
		for (int i = 0; i < len; ++i) {
			Class arg = argTypes[i];
			if (!argsCrit[i].doesMatch(arg)) {
				if (db == null || db.on())
					println(m + " failed arg type matching for arg#: " + i);
				return false;
			}
		}
		if (lenExpected == lenExpecting)
			rc = true;
		else if (lenExpected < lenExpecting)
			rc = false;
		else if (arglistWild)
			rc = true;
		else
			rc = false;
		return rc;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		String name = getName();
		if (name != null && name.length() > 0)
			sb.append("name: '" + name + ", ");
		sb.append("modifier crit: " + modifierCritStr + ", ");
		sb.append("method return crit: " + methodReturnCrit + ", ");
		sb.append("method declaring class crit: " + methodClassCrit + ", ");
		sb.append("method name crit: '" + nameCrit.getOrigCriteria() + ", ");
		int len = (argsCrit == null) ? 0 : argsCrit.length;
		sb.append("# method args crit: " + len + ", ");
		for (int i = 0; i < len; ++i)
			sb.append("  " + argsCrit[i] + ", ");
		sb.append("arg list wildcarded?: " + arglistWild);

		return sb.toString();
	}

	/**
	 * Each of these logging helpers writes to standard output when db is null and otherwise
	 * delegates to it.
	 */
	protected void println(String s) {
		if (db == null)
			System.out.println(s);
		else
			db.println(s);
	}

	protected void finer(String s) {
		if (db == null)
			System.out.println(s);
		else
			db.finer(s);
	}

	protected void finest(String s) {
		if (db == null)
			System.out.println(s);
		else
			db.finest(s);
	}

	public Object getCriteria() {
		return null;

	}

	public Object[] getMetadata() {
		return null;
	}

	/**
	 * Takes the criteria as args[0] and an optional class name as args[1], then prints every
	 * public method from getMethods (inherited ones included) that matches, with a count;
	 * exceptions are printed to standard output.
	 */
	public static void main(String[] args) {
		try {
			MethodMatcher mm = new MethodMatcher(args[0]);
			System.out.println(mm.toString());
			System.out.println("");
			if (args.length > 1) {
				Method[] m = Class.forName(args[1]).getMethods();
				int matchCount = 0;
				for (int i = 0; i < m.length; ++i) {
					if (mm.doesMatch(m[i])) {
						System.out.println("matches "
								+ ReflectionUtil.getSignatureString(m[i], true, false));
						++matchCount;
					}
				}
				System.out.println("# matches: " + matchCount);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	private static KDebug db = new KDebug("MethodMatcher");
}
