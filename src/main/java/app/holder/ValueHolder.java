/*
 * Abstract int supplier with two shared instances: DEFAULT, built by HolderFactory, and NONE,
 * which delegates to DEFAULT.
 */
package app.holder;

import java.io.Serializable;

import markers.ConstructorMarker;
import providers.HolderFactory;

public abstract class ValueHolder {
	public static final DelegatingValue NONE = new DelegatingValue(null);

	public static final ValueHolder DEFAULT = HolderFactory.INSTANCE.createDefault();

	public static final class DelegatingValue extends ValueHolder implements Serializable {
		public DelegatingValue(ConstructorMarker marker) { }

		@Override
		public int getValue() {
			// DEFAULT is read at call time, so NONE works even though it is created first.
			return DEFAULT.getValue();
		}
	}

	public abstract int getValue();
}
