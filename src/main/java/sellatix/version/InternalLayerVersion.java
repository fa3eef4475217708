package sellatix.version;

/**
 * The version of one layer (scope) of the client, e.g. "if" 9.2.0: dotted
 * numbers compared part by part; parts that are not numbers compare as text.
 */
public class InternalLayerVersion implements Comparable<InternalLayerVersion> {

	private final String scope;
	private final String version;

	public InternalLayerVersion(String scope, String version) {
		this.scope = scope;
		this.version = (version == null) ? "" : version;
	}

	public int compareTo(InternalLayerVersion other) {
		if (!scope.equals(other.scope)) {
			throw new IllegalArgumentException(new InvalidScopeException(scope + " <> " + other.scope));
		}
		String[] a = version.split("[.-]");
		String[] b = other.version.split("[.-]");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			String x = (i < a.length) ? a[i] : "0";
			String y = (i < b.length) ? b[i] : "0";
			int c;
			try {
				c = Integer.compare(Integer.parseInt(x), Integer.parseInt(y));
			} catch (NumberFormatException e) {
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	public String toString() {
		return scope + " " + version;
	}
}
