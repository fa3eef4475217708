/*
 * Estimates the heap footprint of an object graph by walking it reflectively and adding fixed
 * per-kind size guesses. Sizing starts at the public sizeOf, which drains an identity-keyed work
 * queue (toBeVisited) and hands each object to sizeof, which records it in visited and dispatches
 * by kind through _sizeof to array, String, wrapper, plain-object or struct sizing. Struct and
 * array sizing recurse into fields and elements through sizeofItem, and track depth in level and
 * the chain of enclosing objects in ancestory. Alongside the deep total, per-class counts, shallow
 * instance sizes and "rollup" aggregates are gathered for the report. All of this lives in
 * instance fields that cleanupState resets after every sizeOf call.
 */
package sellatix.util;

import com.cisco.ctc.core.JavaInstrumentation;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Subclasses supply the traversal policy through doFollow and the output sink through log, and may
 * override maxLevel, doConsiderField, displayFormat and sizeofUnknown.
 */
@SuppressWarnings({"deprecation"})
abstract public class AbstractObjectSizer {
	/**
	 * Static reference to java.lang.instrument.Instrumentation, if available.
	 */
	static protected Instrumentation instr;
	static {
		// The instance() call comes before getInstrumentation(), so whatever set-up it performs
		// has already run when the reference is read.
		JavaInstrumentation.instance();
		instr = JavaInstrumentation.getInstrumentation();
	}
	/**
	 * This used in conjunction with ArrayList.toArray() calls
	 * to ultimately return an array of the proper type (Class[]): 
	 */
	final static protected Class[] ClassArrayTemplate = new Class[0];

	// 32-bit vs. 64-bit reference sizes:
	public static final int A32_REF_SIZE = 4;
	public static final int A64_REF_SIZE = 8;

	final protected static int BOOLEAN_SIZE = 1;
	final protected static int CHAR_SIZE = 2;
	final protected static int OBJECT_OVERHEAD_SIZE = 8;		// overhead
	// Increments once per object sized in a run and is stored as the value in visited, so
	// getVisitedCount gives each object's visit ordinal for the detail log.
	protected int visitCount;
	// Identity map rather than equals-based, so two distinct objects that compare equal are still
	// sized separately.
	protected IdentityHashMap visited = new IdentityHashMap();
	// Work queue of objects still to size, keyed and valued by the same object. It holds the root
	// and any object deferred because it was reached at or beyond maxLevel.
	protected IdentityHashMap toBeVisited = new IdentityHashMap();
	protected IdentityHashMap rollups;		// map of objects to rollup to Boolean TRUE/FALSE
	protected IdentityHashMap instSizes;	// map of objects to their inst. sizes Integer values
	protected IdentityHashMap rollupSizes;	// map of objects to their rolled-up inst. sizes Integer values
	protected HashMap classCounter = new HashMap();
	protected HashMap classSizeCounter = new HashMap();
	// Stack of the objects currently being sized, innermost first. getAncestor reads its head, and
	// sizeofArray reads index 1 to find the array's holder.
	protected LinkedList ancestory = new LinkedList();
	// Bytes charged for each reference slot, including null references and references to objects
	// that were already sized.
	final int refSize;
	// Current recursion depth. sizeofItem raises it around each nested sizing, and sizeof compares
	// it against maxLevel.
	protected int level;		// levels descended
	protected int doFollowCount;
	protected int didntFollowCount;
	private boolean doLogDetail;
	private boolean doReportClassCount;
	private int totalRollup;
	private int totalNumRollup;
	static final int NotHeap = 8;

	// refSize is normally A32_REF_SIZE or A64_REF_SIZE. doLogDetail gates logDetail output, and
	// doReportClassCount gates the breakdown printed at the end of sizeOf.
	protected AbstractObjectSizer(int refSize, boolean doLogDetail, boolean doReportClassCount) {
		this.refSize = refSize;
		this.doLogDetail = doLogDetail;
		this.doReportClassCount = doReportClassCount;
	}
	protected AbstractObjectSizer() {
		// The default uses 8-byte references with detail logging and the class report both
		// enabled.
		this(OBJECT_OVERHEAD_SIZE, true, true);
	}
	protected final int getLevel() {
		return level;
	}
	protected void countClass(Class type) {
		// don't count interfaces:
		if (type.isInterface()) {
			return;
		}
		int modifiers = type.getModifiers();
		// don't count abstract classes:
		if (!type.isPrimitive() && !type.isArray()) {
			if ((modifiers & java.lang.reflect.Modifier.ABSTRACT) != 0) 
			{
				return;
			}
		}
		String name = type.getName();
		Integer num = (Integer) classCounter.get(name);
		int count = 1;
		if (num != null) {
			count = num.intValue() + 1;
		}
		// Counts are keyed by class name, so same-named classes from different class loaders share
		// one counter.
		classCounter.put(name, new Integer(count));
	}
	protected void countInstanceSize(Object obj, Class type, int size) {
		// A zero size adds nothing to the totals and does not claim the object's slot in
		// instSizes.
		if (size == 0) {
			return;
		}
		/*
		 * Only store each instance size once. Overwriting any on 2nd
		 * occurrence could be a problem if we varied ref sizes:
		 */
		if (obj != null) {
			// Created lazily and cleared, not dropped, by rawCleanupState.
			if (instSizes == null) {
				instSizes = new IdentityHashMap();
			}
			// The first size recorded for an object wins. A second report for the same identity is
			// ignored, so the class total counts each object once.
			if (instSizes.get(obj) != null) {
				return;
			}
			instSizes.put(obj, new Integer(size));
		}
		// When obj is null there is no identity check, so the size is always added to the class
		// total.
		String name = type.getName();
		Integer num = (Integer) classSizeCounter.get(name);
		int newSize = size;
		if (num != null) {
			newSize = num.intValue() + size;
		}
		classSizeCounter.put(name, new Integer(newSize));
	}
	protected final int getNumInstancesSized() {
		return (instSizes == null ? 0 : instSizes.size());
	}
	// return cumulative instance size:
	protected final int getTotalInstanceSize() {
		int sum = 0;
		// add up sum of all class sizes:
		for (String typeName : (Set<String>) classSizeCounter.keySet()) {
			Integer num = (Integer) classSizeCounter.get(typeName);
			if (num != null) {
				sum += num.intValue();
			}
		}
		return sum;
	}
	protected void reportClassCount() {
		reportClassCount(doReportClassCount);
	}
	public void reportClassCount(boolean doReportClassCount) {
		if (!doReportClassCount) {
			return;
		}
		// The TreeSet sorts class names alphabetically and merges both maps. A name that appears
		// only in the size map is printed with count 0, and a name with no size entry is printed
		// without the parenthesised size.
		TreeSet set = new TreeSet(classCounter.keySet());
		// combine (merge) with class sizing map key set:
		set.addAll(classSizeCounter.keySet());
		Iterator it = set.iterator();
		log("");
		log("CLASS BY CLASS BREAKDOWN...");
		while (it.hasNext()) {
			String typeName = (String) it.next();
			Integer size = (Integer) classSizeCounter.get(typeName);
			Integer count = (Integer) classCounter.get(typeName);
			int numCount = (count == null ? 0 : count.intValue());

			String instSize = "";
			if (size != null) {
				instSize = " (" + size.intValue() + ")";
			}
			log(typeName + " - " + numCount + instSize);
		}
		log("");
		log("SUMMARY OF MEMORY SIZING:");
		log("number of classes: " + classCounter.size());
		log("cumm. inst size (for " + getNumInstancesSized() + " objs.): "
				+ getTotalInstanceSize());
		log("total rollup: " + totalNumRollup + " objs. (" + totalRollup + " bytes in total)");
		reportRollupTree();
	}
	public final void reportFollowCounts() {
		log("do follow count: " + doFollowCount);
		log("did not follow count: " + didntFollowCount);
	}
	protected void reportVisited() {
		int size = visited.size();
		log("visited size: " + size);
		for (Object obj : visited.keySet()) {
			log("  " + obj.getClass() + " 0x" + Integer.toHexString(System.identityHashCode(obj)));
		}
	}
	/**
	 * Calculate (approximate) object-size of String type. Shouldn't be called with
	 * descendant String type objects.
	 */
	protected static int sizeof(String str) {
		int instSize = 0;
		if (instr != null) {
			instr.getObjectSize(str);
		}
		instSize += sizeofStringOverhead(str);
		int len = (str == null ? 0 : str.length());
		// An interned String, one equal to its interned copy, is charged 0 here, and so is null.
		if (str == null || str == new String(str).intern()) {		// internalized String objs. already counted?
			return 0;
		}
		else {
			char[] array = str.toCharArray();
			int i = len;
			try {
				while (true) {
					char c = array[i];
					i++;
				}
			}
			catch (ArrayIndexOutOfBoundsException aioee) {}
			catch (Exception e) {
				KDebug.printStackTrace(e);
			}
			int extra = i - len;
			instSize += len * CHAR_SIZE + extra;
		}
		return instSize;
	}
	/**
	 * Object overhead (for all objects).
	 */
	protected static int sizeofOverhead(Object obj) {
		// Applies to every non-null object, and a null costs 0.
		return (obj == null ? 0 : OBJECT_OVERHEAD_SIZE);
	}
	/**
	 * Array overhead, (for all arrays, regardless of element type).
	 */
	protected static int sizeofArrayOverhead(Object array) {
		// With the 8-byte overhead this is 8 * 2 - 2 = 14 bytes per non-null array.
		return (array == null ? 0 : OBJECT_OVERHEAD_SIZE * 2 - CHAR_SIZE);
	}
	/**
	 * Array overhead for prim. arrays.
	 */
	protected static int sizeofPrimitiveArrayOverhead(Object array) {
		return (array == null ? 0 : 0);
	}
	/**
	 * String overhead.
	 */
	protected static int sizeofStringOverhead(String str) {
		return (str == null ? 0 : 38);
	}
	/**
	 * Structure (an object's) overhead, based on the number of declared fields.
	 */
	protected static int sizeofStructOverhead(int numFlds) {
		// Steps by declared-field count: 0–8 fields cost 8, 9–16 cost 16, 17–32 cost 32, 33–48
		// cost 48 and 49 or more cost 56. For example, a class chain declaring 10 fields gets 16
		// bytes.
		if (numFlds == 0) {
			return OBJECT_OVERHEAD_SIZE;
		}
		else if (numFlds < 9) {
			return OBJECT_OVERHEAD_SIZE;
		}
		else if (numFlds < 17) {
			return 16;
		}
		else if (numFlds < 33) {
			return 32;
		}
		else if (numFlds < 49) {
			return 48;
		}
		return 56;
	}
	/**
	 * Sub-classes *MUST* implement the work undertaken by this method.
	 */
	abstract protected boolean doFollow(Object obj);
	// Null and sizer instances are rejected without consulting the subclass, so a sizer never
	// walks its own bookkeeping. Every call, followed or not, bumps one of the two counters shown
	// by reportFollowCounts.
	final protected boolean _doFollow(Object obj) {
		boolean result = false;
		if (obj == null || obj instanceof AbstractObjectSizer) {
			;
		}
		else {
			result = doFollow(obj);
		}
		if (result) {
			doFollowCount++;
		}
		else {
			didntFollowCount++;
		}
		return result;
	}
	final public int sizeOf(Object obj) {
		int sum = 0;
		try {
			if (obj == null) {
				sum += sizeofOverhead(obj);
			}
			else {
				// An already-visited root costs only one reference slot.
				if (wasVisited(obj)) {
					sum += refSize;
				}
				else {
					if (!isToBeVisited(obj)) {
						toBeVisited.put(obj, obj);
					}
					Object[] arr = toBeVisited.keySet().toArray();
					int i = 0;
					Object nextObj = arr[i];
					// Each pass takes whatever key the identity map yields first, so the order of
					// deferred objects is unspecified. Objects queued by nested sizeof calls
					// beyond maxLevel are picked up here with level reset, which keeps the
					// recursion shallow for deep graphs.
					while (toBeVisited.size() > 0) {
						logDetail("visit # " + i + " - " + toBeVisited.size() + " remaining");
						// Reset per queued object, so each deferred object starts a fresh depth
						// count.
						level = 0;
						nextObj = toBeVisited.keySet().iterator().next();
						if (!isToBeVisited(nextObj)) {
							toBeVisited.put(nextObj, nextObj);
						}
						if (nextObj == null || wasVisited(nextObj)) {
							sum += refSize;
						}
						else {
							level++;
							// Passes doCheckFollow false, so the root and deferred objects are
							// sized even if doFollow would reject them.
							sum += sizeof(nextObj, null, false);
							visited.put(nextObj, nextObj);
							level--;
						}
						toBeVisited.remove(nextObj);
						i++;
					}
				}
			}
			// The report runs before the finally block clears the counters it prints.
			reportClassCount();
		}
		finally {
			// Runs even when sizing throws, so a sizer can be reused. Everything the report needs
			// must therefore be logged before this point.
			cleanupState();
		}
		return sum;
	}
	public void cleanupState() {
		rawCleanupState();
	}
	// Resets the per-run counters and maps so the next sizeOf starts empty. This is the base
	// behaviour that an overriding cleanupState can still call.
	final protected void rawCleanupState() {
		visitCount = 0;
		visited.clear();
		toBeVisited.clear();
		if (rollups != null) {
			rollups.clear();
		}
		if (instSizes != null) {
			instSizes.clear();
		}
		classCounter.clear();
		classSizeCounter.clear();
		ancestory.clear();
		level = 0;
		doFollowCount = 0;
		didntFollowCount = 0;
		totalRollup = 0;
		totalNumRollup = 0;
	}
	// Entry for nested sizing: it applies the visited, doFollow and maxLevel checks.
	final protected int sizeof(Object targetObj, String label) {
		return sizeof(targetObj, label, true);
	}
	final protected boolean wasVisited(Object obj) {
		return visited.containsKey(obj);
	}
	final protected int getVisitedCount(Object obj) {
		// The value is the visit ordinal stored by sizeof, and a missing or null object gives 0.
		Integer num = (obj == null ? null : (Integer) visited.get(obj));
		return (num != null ? num.intValue() : 0);
	}
	final protected boolean isToBeVisited(Object obj) {
		return toBeVisited.containsKey(obj);
	}
	final protected int sizeof(Object targetObj, String label, boolean doCheckFollow) {
		String displayStr = (doLogDetail ? displayFormat(targetObj) : "");
		int sumObj = 0;
		Class type = null;
		boolean doRollup = false;
		if (targetObj == null) {
			return 0;
		}
		// For nested sizing, an object already sized or refused by doFollow costs 0 here; its
		// caller, sizeofItem, still charges the reference slot. An object at or beyond maxLevel is
		// queued for sizeOf's outer loop and also returns 0 for now.
		if (doCheckFollow) {
			if (wasVisited(targetObj)) {
				return 0;
			}
			if (!_doFollow(targetObj)) {
				return 0;
			}
			if (getLevel() >= maxLevel()) {
				if (!isToBeVisited(targetObj)) {
					toBeVisited.put(targetObj, targetObj);
				}
				return sumObj;
			}
		}
		// Having just been queued, the object is always in toBeVisited when the next test runs, so
		// the first branch sizes it.
		if (!isToBeVisited(targetObj)) {
			toBeVisited.put(targetObj, targetObj);
		}
		if (!wasVisited(targetObj) || isToBeVisited(targetObj)) {
			type = targetObj.getClass();
			// counting *before* possibility of visiting same object(s) twice:
			// possible to discount dup objects?
			countClass(type);
			toBeVisited.remove(targetObj);
			visitCount++;
			visited.put(targetObj, new Integer(visitCount));
			// Evaluated while the parent is still the head of ancestory, because the decision
			// depends on the enclosing object.
			doRollup = doRollup(targetObj, type);
			// Pushed so that nested calls see this object as their ancestor, and popped right
			// after sizing.
			ancestory.addFirst(targetObj);
			sumObj = _sizeof(targetObj, label, type);
			ancestory.removeFirst();
		}
		else {
			// catches case where obj was visited strictly, but *is* marked
			// to be visited -- rather than being double-counted? (but will
			// never enter a case where anything is sized...
			if (wasVisited(targetObj)) {
				if (isToBeVisited(targetObj)) {
					toBeVisited.remove(targetObj);
				}
				sumObj = 0;
			}
		}
		// After the pop, the head of ancestory is the parent again, so the log shows the child and
		// parent visit ordinals as "#child/#parent".
		Object ancestor = getAncestor();
		String rollupPrefix = (doRollup ? "ROLLUP " : "");
		String typeName = type.getName();
		if (label == null) {
			logDetail(rollupPrefix + "#" + getVisitedCount(targetObj) + " " + displayStr + " "
					+ sumObj + " bytes" + " - " + typeName);
		}
		else {
			if (displayStr != null) {
				String basicMsg = " [" + label + "] " + displayStr + " " + sumObj + " bytes"
						+ " - " + typeName;
				if (ancestor == null) {
					logDetail(rollupPrefix + "#" + getVisitedCount(targetObj) + basicMsg);
				}
				else {
					logDetail(rollupPrefix + "#" + getVisitedCount(targetObj) + "/#"
							+ getVisitedCount(ancestor) + basicMsg);
				}
			}
		}
		return sumObj;
	}
	/**
	 * A typical use of this would be to count (for a stack-based sizer) Object-derived
	 * objects as 16-bytes. Otherwise, it might be a big mistake to use this as any of the
	 * things sized up could double-count sizes of objects referenced.
	 */
	protected int _sizeof(Object obj, String label, Class type) {
		// Checks run in a fixed order: primitive class, array, String, numeric/Character/Boolean
		// wrapper, bare Object, then reflective struct sizing as the fallback.
		int sum = 0;
		boolean isFoundPrimatives = false;
		boolean isFoundArray = false;
		isFoundPrimatives = isPrimitive(type);
		String rounteeName = "???";
		if (isFoundPrimatives) {
			rounteeName = "sizeofPrim";
			sum += sizeofPrim(type);
		}
		else if (type.isArray()) {		// do before String or Object cases
			rounteeName = "sizeofArray";
			sum += sizeofArray(obj, type);
			isFoundArray = true;
		}
		else if (obj instanceof String) {
			rounteeName = "sizeof(String)";
			sum += sizeof((String) obj);
		}
		else if (isPrimitiveWrapper(obj)) {
			rounteeName = "sizeofObjPrim";
			sum += sizeofObjPrim(obj);
		}
		else if (type.equals(Object.class)) {
			rounteeName = "sizeofOverhead";
			sum += sizeofOverhead(obj);
		}
		else {
			rounteeName = "sizeofStruct";
			sum += sizeofStruct(obj, label);
			// Set for structs too, so the instance-size and rollup bookkeeping below is skipped
			// for arrays and structs, which record their own shallow sizes.
			isFoundArray = true;
		}
		logDetail("type " + type.getName() + " handled by method: " + rounteeName);
		if (!isFoundArray && !isFoundPrimatives) {
			countInstanceSize(obj, type, sum);
			// Only Strings, wrappers and bare Objects reach this point. Their whole size is added
			// to the rollup total when the ancestor rolls them up.
			if (doRollup(obj)) {
				totalRollup += sum;
				++totalNumRollup;
			}
		}
		return sum;
	}
	protected Object getAncestor() {
		Object ancestor = null;
		if (ancestory != null && ancestory.size() > 0) {
			ancestor = ancestory.getFirst();
		}
		return ancestor;
	}
	protected int maxLevel() {
		// Depth at which nested objects are deferred to the work queue instead of recursed into.
		// Subclasses may override it.
		return 100;
	}
	protected final int sizeofArray(Object array, Class type) {
		int sum = 0;
		Class elemType = type.getComponentType();
		// Index 0 of ancestory is this array itself, because sizeof pushed it, so index 1 is the
		// object that holds it.
		boolean doRollup = doRollup(array, type);
		// don't roll up Object arrays held by Vectors:
		if (doRollup && elemType.equals(Object.class) && ancestory.size() > 1) {
			if (ancestory.get(1).getClass().equals(Vector.class)) {
				doRollup = false;
			}
		}
		if (array == null) {
			sum = sizeofOverhead(array);
		}
		else {
			int len = Array.getLength(array);
			int sumElems = 0;
			int sumInst = 0;
			// For a primitive array, only the element bytes count. For example, an int[10] gives
			// 10 * 4 = 40, and that is both the deep and the shallow size.
			if (isPrimitiveArray(array)) {
				int sizePrim = sizeofPrim(elemType);
				sum += len * sizePrim;
				sumInst = sum;
			}
			else {
				// The shallow size of an object array is its slots plus the array overhead. For
				// example, 3 elements with 8-byte references give 3 * 8 + 14 = 38.
				sumInst = len * refSize + sizeofArrayOverhead(array);
				for (int i = 0; i < len; i++) {
					Object elem = Array.get(array, i);
					Class theElemType = (elem == null ? elemType : elem.getClass());
					// Each element's result from sizeofItem already includes its reference slot
					// plus its deep size when it is first reached.
					int elemSize = sizeofItem(elem, Integer.toString(i), theElemType);
					// A rolled-up element's aggregate is folded into the array's aggregate, so the
					// holder reports the combined figure.
					if (doRollup(elem, theElemType)) {
						accumRollupSize(array, getRollupSize(elem));
					}
					sumElems += elemSize;
				}
				sum += sumElems;
				// Overhead of obj. arrays counted for all array elements:
				sum += sizeofArrayOverhead(array);
			}
			logDetail("array " + array + " of len: " + len);
			// accumulate array size as rolled-up quantity:
			accumRollupSize(array, sumInst);
			countInstanceSize(array, type, sumInst);
			if (doRollup) {
				totalRollup += sumInst;
				++totalNumRollup;
			}
		}
		return sum;
	}
	private static String getHexHashCode(Object obj) {
		String hexCode = "00000000";
		try {
			// hashCode may be overridden and may throw, in which case the fixed placeholder text
			// is logged instead.
			hexCode = Integer.toHexString(obj.hashCode());
		}
		catch (RuntimeException e) {}	// hashCode having troubles (can happen)
		return hexCode;
	}
	int sizeofStruct(Object obj, String label) {
		int sum = 0;
		int sumFlds = 0;
		int sumRollup = 0;
		Class type = obj.getClass();
		String typeName = type.getName();
		String name = typeName + "(0x" + getHexHashCode(obj) + ")";
		String itemCount = "";
		if (isCollectionOrMap(obj)) {
			itemCount = " " + numOfCollItems(obj) + " items";
		}
		logDetail("==>" + itemCount);
		Class[] implementedInterfaces = {type};
		// The chain runs from the runtime class up to, but not including, Object, so inherited
		// fields are sized too.
		Class[] arrSuper = superclasses(type);
		String fieldName = null;
		int fieldCount = 0;
		int considered = 0;
		for (int i = 0; i < arrSuper.length; i++) {
			Class superClass = arrSuper[i];
			String name2 = superClass.getName();
			Field[] arrField = superClass.getDeclaredFields();
			// Superclass headers are logged only for classes outside java.util that have at least
			// one considered field.
			if (!name2.startsWith("java.util.")) {
				int numConsidered = countConsidered(arrField);
				if (!superClass.equals(type) && numConsidered > 0) {
					logDetail(" super: " + name2 + " of " + typeName);
				}
			}
			for (int j = 0; j < arrField.length; j++) {
				// Every declared field counts toward the overhead bracket, including static fields
				// that doConsiderField skips.
				fieldCount++;
				Field fld = arrField[j];
				if (doConsiderField(fld)) {
					considered++;
					Class fieldType = fld.getType();
					fieldName = fld.getName();
					fld.setAccessible(true);
					try {
						// A primitive field comes back boxed, but sizeofItem is given the declared
						// primitive type, so it is sized as a raw value, not as a wrapper object.
						Object fieldObj = fld.get(obj);
						int sizeFld = sizeofItem(fieldObj, fieldName, fieldType);
						if (doRollup(fieldObj, fieldType)) {
							accumRollupSize(obj, getRollupSize(fieldObj));
						}
						sumFlds += sizeFld;
						// Builds the shallow size: a primitive field adds its own width and any
						// other field adds one reference. For example, an int and a String field
						// with 8-byte references give 4 + 8 = 12, plus 8 overhead = 20.
						sumRollup += (isPrimitive(fieldType) ? sizeofPrim(fieldType) : refSize);
					}
					catch (IllegalArgumentException e) {
						// A field that cannot be read is logged and left out of both sums, and
						// sizing continues with the next field.
						KDebug.printStackTrace(e);
					}
					catch (IllegalAccessException e) {
						KDebug.printStackTrace(e);
					}
					catch (NoClassDefFoundError e) {
						KDebug.printStackTrace(e);
					}
				}
			}
		}
		int overhead = sizeofStructOverhead(fieldCount);
		// The deep size is the field sizes, including referenced objects reached for the first
		// time, plus the overhead bracket.
		sum = sumFlds + overhead;
		sumRollup = sumRollup + overhead;
		String note = "";
		if (overhead > 0) {
			note = " bytes" + " (w/ " + overhead + " bytes overhead" + "/" + considered
					+ " sized fields)";
		}
		else {
			note = " bytes";
		}
		note += " <" + (sumRollup + overhead) + ">";
		if (label == null) {
			logDetail("<== " + name + " " + sum + note);
		}
		else {
			logDetail("<== [" + label + "] " + name + " " + sum + note);
		}
		// accumulate struct size as rolled-up quantity:
		accumRollupSize(obj, sumRollup);
		countInstanceSize(obj, type, sumRollup);
		if (doRollup(obj)) {
			totalRollup += sumRollup;
			++totalNumRollup;
		}
		return sum;
	}
	// Returns 0 for anything that is neither a Map nor a Collection.
	private int numOfCollItems(Object obj) {
		int count = 0;
		if (obj instanceof Map) {
			count = ((Map) obj).size();
		}
		else if (obj instanceof Vector) {
			count = ((Vector) obj).size();
		}
		else if (obj instanceof Collection) {
			count = ((Collection) obj).size();
		}
		return count;
	}
	/**
	 * Generally don't want to count static fields. Could override to skip *transient*
	 * fields as well.
	 */
	protected boolean doConsiderField(Field fld) {
		// Only static fields are excluded. Subclasses can narrow this further, and countConsidered
		// and sizeofStruct both follow the override.
		boolean isStatic = (fld.getModifiers() & java.lang.reflect.Modifier.STATIC) != 0;
		if (!isStatic) {
			return true;
		}
		return false;
	}
	final protected int countConsidered(Field[] arrField) {
		int count = 0;
		for (int i = 0; i < arrField.length; i++) {
			if (doConsiderField(arrField[i])) {
				count++;
			}
		}
		return count;
	}
	final protected int sizeofItem(Object obj, String label, Class type) {
		int sum = 0;
		// A null costs one reference slot and is not recursed into.
		if (obj == null) {
			sum += refSize;
		}
		else {
			// Depth is raised around the nested call so that sizeof's maxLevel test sees how deep
			// this item sits.
			level++;
			if (isPrimitive(type)) {
				sum += sizeofPrim(type, label);
			}
			else {
				// A non-primitive item costs its reference slot plus whatever sizeof adds. That is
				// 0 if the object was already visited, refused or deferred.
				sum += refSize + sizeof(obj, label);
			}
			level--;
		}
		return sum;
	}
	final protected boolean doRollup(Object obj) {
		return doRollup(obj, obj.getClass());
	}
	final protected boolean doRollup(Object obj, Class type) {
		// Uses the head of ancestory, so the answer depends on where in the walk the call is made.
		return doRollup(getAncestor(), obj, type);
	}
	// rather fragile, but hey...
	protected boolean doRollup(Object ancestor, Object obj, Class type) {
		Class objClass = (obj != null ? obj.getClass() : type);
		// Root objects, which have no ancestor, and nulls are never rolled up, and the result is
		// not cached.
		if (obj == null || ancestor == null) {
			return false;
		}
		// A cached verdict is reused. Otherwise, under a rolled-up ancestor, a java.util class
		// that is not itself a collection or map is rolled up. An example is an inner node class
		// of a rolled-up HashMap, or an array whose innermost component is such a class.
		if (rollups != null) {
			Boolean boolObj = (Boolean) rollups.get(obj);
			if (boolObj != null) {
				return boolObj.booleanValue();
			}
			else {
				boolObj = (Boolean) rollups.get(ancestor);
				if (boolObj != null && boolObj.booleanValue()) {
					Class elemClass = objClass;
					if (elemClass.isArray()) {
						elemClass = getUltimateComponentType(elemClass);
					}
					if (isJavaUtilComponent(elemClass) && !isCollectionOrMap(elemClass)) {
						return cacheRollup(obj, true);
					}
				}
			}
		}
		// Fallback by kind: primitives, wrappers, primitive and Object[] arrays, collections and
		// maps, bare Objects and Strings roll up into their holder. Everything else stands alone.
		boolean result = (isPrimitive(objClass) || isPrimitiveWrapper(obj)
				|| isPrimitiveArray(obj) || isCollectionOrMap(obj) || objClass.equals(Object.class)
				|| isObjectArray(objClass) || objClass.equals(String.class));
		return cacheRollup(obj, result);
	}
	private boolean cacheRollup(Object obj, boolean result) {
		if (obj != null) {
			if (rollups == null) {
				rollups = new IdentityHashMap();
			}
			// Cached by identity, so each object's rollup verdict is fixed at first evaluation for
			// the rest of the run.
			rollups.put(obj, (result ? Boolean.TRUE : Boolean.FALSE));
		}
		return result;
	}
	// Prefers the accumulated aggregate and falls back to the recorded shallow instance size.
	// Either may be null.
	final protected Integer _getRollupSize(Object obj) {
		Integer sumInstance = null;
		if (obj != null) {
			if (rollupSizes != null) {
				sumInstance = (Integer) rollupSizes.get(obj);
			}
			if (sumInstance == null && instSizes != null) {
				sumInstance = (Integer) instSizes.get(obj);
			}
		}
		return sumInstance;
	}
	final protected int getRollupSize(Object obj) {
		Integer sizeInst = _getRollupSize(obj);
		return (sizeInst == null ? 0 : sizeInst.intValue());
	}
	final protected void accumRollupSize(Object obj, int size) {
		// Zero additions are skipped, so no empty entries are created.
		if (size == 0) {
			return;
		}
		if (rollupSizes == null) {
			rollupSizes = new IdentityHashMap();
		}
		Integer num = (Integer) rollupSizes.get(obj);
		int numInt = 0;
		if (num != null) {
			numInt = num.intValue();
		}
		// Sizes add up per object. For example, 38 for an array's own slots plus 20 from a
		// rolled-up element gives 58.
		rollupSizes.put(obj, new Integer(numInt + size));
	}
	final protected void reportRollupTree() {
		if (rollups == null) {
			return;
		}
		Iterator it = rollups.keySet().iterator();
		log("");
		log("ROLLED-UP OBJ SIZING:");
		while (it.hasNext()) {
			Object obj = it.next();
			Boolean bool = (Boolean) rollups.get(obj);
			// Skips objects that were rolled into something else, so only aggregates that stand on
			// their own are listed. Objects that were never given a rollup verdict do not appear.
			if (bool != null && bool.booleanValue()) {
				continue;
			}
			int rollupSize = getRollupSize(obj);
			if (rollupSize > 0) {
				log("  aggr. obj \"" + obj + "\" size: " + rollupSize);
			}
		}
	}
	protected final static boolean isCollectionOrMap(Object obj) {
		return (obj instanceof Collection || obj instanceof Map || obj instanceof Vector);
	}
	protected final static boolean isCollectionOrMap(Class type) {
		return (Collection.class.isAssignableFrom(type)
			|| Map.class.isAssignableFrom(type) 
			|| Vector.class.isAssignableFrom(type));
	}
	protected final static boolean isJavaUtilComponent(Object obj) {
		if (obj == null) {
			return false;
		}
		return (obj instanceof Class) 
			? isJavaUtilComponent((Class) obj)
			: isJavaUtilComponent(obj.getClass());
	}
	protected final static boolean isJavaUtilComponent(Class type) {
		// A name-prefix test, so subpackages such as java.util.concurrent also match.
		return type.getName().startsWith("java.util.");
	}
	protected final static boolean isPrimitiveArray(Object obj) {
		if (obj == null) {
			return false;
		}
		// Accepts either a Class or an instance, whose runtime class is then used.
		return (obj instanceof Class) ? 
			isPrimitiveArray((Class) obj) : isPrimitiveArray(obj.getClass());
	}
	protected final static boolean isObjectArray(Object obj) {
		if (obj == null) {
			return false;
		}
		return (obj instanceof Class) ? isObjectArray((Class) obj) : isObjectArray(obj
				.getClass());
	}
	protected final static boolean isPrimitiveArray(Class type) {
		boolean result = false;
		if (type != null && type.isArray()) {
			// Decided by the innermost component, so int[][] also counts as a primitive array.
			Class cls = getUltimateComponentType(type);
			result = isPrimitive(cls);
		}
		return result;
	}
	protected final static boolean isObjectArray(Class type) {
		boolean result = false;
		if (type != null && type.isArray()) {
			Class cls = getUltimateComponentType(type);
			// True only when the innermost component is exactly Object, as in Object[] or
			// Object[][], and not for String[].
			result = cls.equals(Object.class);
		}
		return result;
	}
	protected final static Class getUltimateComponentType(Class type) {
		// type must be an array class. Each caller checks isArray first.
		Class ultimateType = type.getComponentType();
		// descend through nested array types to the innermost element type:
		while (ultimateType.isArray()) {
			ultimateType = ultimateType.getComponentType();
		}
		return ultimateType;
	}
	protected final static boolean isPrimitiveWrapper(Object obj) {
		// Any Number subclass counts, including BigDecimal, BigInteger and other Number types.
		return (obj instanceof Number || obj instanceof Character || obj instanceof Boolean);
	}
	protected static final boolean isPrimitive(Object obj) {
		// The runtime class of an instance is never primitive, so for a non-Class argument this is
		// always false.
		return (obj != null
			? obj instanceof Class 
				? isPrimitive((Class) obj)
				: isPrimitive(obj.getClass())
				: false);
	}
	protected static final boolean isPrimitive(Class type) {
		return (type.equals(byte.class) 
			|| type.equals(boolean.class) 
			|| type.equals(short.class) 
			|| type.equals(char.class)
			|| type.equals(int.class) 
			|| type.equals(float.class) 
			|| type.equals(long.class) 
			|| type.equals(double.class));
	}
	/**
	 * Size the prim. Would need to consider *only* data-portion of data. But
	 * for BigInteger, only a guess is possible.
	 */
	final protected int sizeofObjPrim(Object obj) {
		int sum = 0;
		Class type = obj.getClass();
		if (type.equals(Byte.class)) {
			sum += 16;
		}
		else if (type.equals(Boolean.class)) {
			sum += 16;
		}
		else if (type.equals(Short.class)) {
			sum += 16;
		}
		else if (type.equals(Character.class)) {
			sum += 16;
		}
		else if (type.equals(Integer.class)) {
			sum += 16;
		}
		else if (type.equals(Float.class)) {
			sum += 16;
		}
		else if (type.equals(Long.class)) {
			sum += 16;
		}
		else if (type.equals(Double.class)) {
			sum += 16;
		}
		else if (type.equals(BigDecimal.class)) {
			// Number subclasses not listed here fall through to sizeofUnknown, which logs them and
			// charges 0.
			sum += 16;
		}
		else if (type.equals(BigInteger.class)) {
			sum += 40;
		}
		else {
			sum += sizeofUnknown(type);
		}
		return sum;
	}
	final protected int sizeofPrim(Class type, String var) {
		int sumPrim = sizeofPrim(type);
		String typeName = type.getName();
		if (var == null) {
			logDetail("  " + typeName + " " + sumPrim + " bytes");
		}
		else if (typeName != null) {
			logDetail("  <" + var + "> " + typeName + " " + sumPrim + " bytes");
		}
		return sumPrim;
	}
	final protected int sizeofPrim(Class type) {
		int sumPrim = 0;
		// Widths in bytes: 1 for byte and boolean, 2 for short and char, 4 for int and float, and
		// 8 for long and double. A non-primitive class gives 0.
		if (type.equals(byte.class)) {			// 8 max
			sumPrim += BOOLEAN_SIZE;
		}
		else if (type.equals(boolean.class)) {	// 1 max
			sumPrim += BOOLEAN_SIZE;
		}
		else if (type.equals(short.class)) {	// 16 max
			sumPrim += CHAR_SIZE;
		}
		else if (type.equals(char.class)) {		// 16 max
			sumPrim += CHAR_SIZE;
		}
		else if (type.equals(int.class)) {		// 32 max
			sumPrim += CHAR_SIZE * 2;
		}
		else if (type.equals(float.class)) {	// 32 max
			sumPrim += CHAR_SIZE * 2;
		}
		else if (type.equals(long.class)) {		// 64 max
			sumPrim += CHAR_SIZE * 4;
		}
		else if (type.equals(double.class)) {	// 64 max
			sumPrim += CHAR_SIZE * 4;
		}
		return sumPrim;
	}
	protected int sizeofUnknown(Class type) {
		// Charges 0 bytes, so an unknown type adds nothing to any total.
		log("unknown type: " + type.getName() + " encountered");
		return 0;
	}
	// formats an obj for detail logging:
	protected String displayFormat(Object obj) {
		// Called on every sizeof when detail logging is on, so the object's toString runs for each
		// object sized.
		return (obj == null ? "null" : obj.toString());
	}
	// the implementers (deriving classes) provide log implementation:
	abstract protected void log(String msg);
	final protected void log(int num) {
		log("" + num);
	}
	final protected void logDetail(String msg) {
		if (doLogDetail) {
			log(msg);
		}
	}
	final protected static Class[] superclasses(Class type) {
		if (type == null) {
			// A null type yields a one-element array holding null.
			Class[] cls = {type};
			return cls;
		}
		ArrayList list = new ArrayList();
		Class baseType = type;
		while (true) {
			if (baseType == null || baseType.equals(Object.class)) {
				break;
			}
			list.add(baseType);
			baseType = baseType.getSuperclass();
		}
		return (Class[]) list.toArray(ClassArrayTemplate);
	}
	private final static void attemptGarbageCollection() {
		// The collection is only requested, and the 3-second sleep gives it time before memory is
		// read.
		System.gc();
		try {
			Thread.sleep(3000);
		}
		catch (InterruptedException ie) {}
	}
	private final static long getUsedMemory() {
		Runtime runtime = Runtime.getRuntime();
		// Heap currently in use, meaning allocated minus free.
		return runtime.totalMemory() - runtime.freeMemory();
	}
	public final static void main(String args[]) {
		boolean doLogDetail = false;
		// Only an exact first argument of "-verbose" enables detail logging.
		if (args.length > 0) {
			if (args[0].equals("-verbose")) {
				doLogDetail = true;
			}
		}
		TestSizer sizer = new TestSizer(doLogDetail);
		attemptGarbageCollection();
		attemptGarbageCollection();
		long startUsedMem = getUsedMemory();
		int numObjs = 1000;
		Object[] arr = new Object[numObjs];
		for (int i = 0; i < numObjs; i++) {
			Object obj = new A_AOS();
			arr[i] = obj;
		}
		attemptGarbageCollection();
		long elapsedUsedMem = getUsedMemory();
		// The difference in used heap before and after allocating 1000 instances, divided by the
		// count, gives a measured average to compare with the sizer's estimate.
		long memUsed = Math.round((elapsedUsedMem - startUsedMem) / numObjs);
		System.out.println("*** average size of memory used: " + memUsed);
		attemptGarbageCollection();
		attemptGarbageCollection();
		for (int i = 0; i < numObjs; i++) {
			arr[i] = null;
		}
		arr = null;
		attemptGarbageCollection();
		attemptGarbageCollection();
		// Measures how much of that heap is returned once the array and its instances are no
		// longer referenced.
		long memFreed = Math.round((elapsedUsedMem - getUsedMemory()) / numObjs);
		System.out.println("*** average size of memory freed: " + memFreed);
		A_AOS test = new A_AOS();
		// A first sizing pass runs with logging switched off before the logged pass.
		sizer.enableLogging(false);
		sizer.sizeOf(test);
		sizer.enableLogging(true);
		System.out.println("");
		System.out.println("********************************");
		System.out.println("*** size of A_AOS inst. case ***");
		System.out.println("********************************");
		int inst1Size = sizer.sizeOf(test);
		System.out.println("");
		System.out.println("*** size of " + test.getClass().getName() + ":  " + inst1Size);
		// sizeOf has already reset state in its finally block, so this call resets it again.
		sizer.cleanupState();
		O_AOS test2 = new O_AOS();
		System.out.println("");
		System.out.println("********************************");
		System.out.println("*** size of O_AOS inst. case ***");
		System.out.println("********************************");
		int inst2Size = sizer.sizeOf(test2);
		System.out.println("");
		System.out.println("*** size of complex rollup " + test2.getClass().getName() + ": "
				+ inst2Size);
		sizer.cleanupState();
	}
}
