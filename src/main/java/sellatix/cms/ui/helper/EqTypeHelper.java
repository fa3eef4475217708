package sellatix.cms.ui.helper;

import sellatix.cms.model.IEqType;
import sellatix.util.TDMTerminology;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for equipment type names.
 */
public class EqTypeHelper {

	private EqTypeHelper() {}

	/**
	 * @return the name of the equipment type: the terminology's term, else the
	 * name of its constant in IEqType, else "UNKNOWN_" and the number; never null.
	 */
	public static String eqTypeToName(TDMTerminology tdm, int eqType) {
		String name = (tdm == null) ? null : tdm.getEqType(eqType);
		if (name == null) {
			name = (String) names.get(Integer.valueOf(eqType));
		}
		return name == null ? "UNKNOWN_" + eqType : name;
	}

	private static final Map names = new HashMap();

	static {
		Field[] fields = IEqType.class.getFields();
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getType() == int.class && Modifier.isStatic(fields[i].getModifiers())) {
				try {
					Integer value = Integer.valueOf(fields[i].getInt(null));
					if (!names.containsKey(value)) {
						names.put(value, fields[i].getName());
					}
				} catch (IllegalAccessException e) {
					// public constants: cannot happen
				}
			}
		}
	}
}
