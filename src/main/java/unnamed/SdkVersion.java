/*
 * Reads Build.VERSION.SDK_INT reflectively, once at class load. sdkInt is null when the lookup
 * throws, for example if the class is absent, when the value isn't an Integer, or when it is zero
 * or negative.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class SdkVersion {
	public static final Integer sdkInt = getSdkVersionInt();

	private static Integer getSdkVersionInt() {
		final Class<?> clazz;
		final Field field;
		final Object value;

		try {
			clazz = Class.forName("android.os.Build$VERSION");
			field = clazz.getField("SDK_INT");
			value = field.get((Object) null);
		} catch (Throwable ex) {
			return null;
		}

		final Integer integer = value instanceof Integer ? (Integer) value : null;

		return integer != null && integer > 0 ? integer : null;
	}
}
