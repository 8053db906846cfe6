package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Checks whether the One UI version reported by the system is at least 40100.
 */
public final class OneUiDetector implements BooleanCheck {
    public Long cachedVersion;

    @Override
    public final boolean check() {
        if (cachedVersion == null) {
            try {
                // Build.getLong is not public API, so it is reached by reflection; any failure
                // falls to the catch.
                Method method = Build.class.getDeclaredMethod("getLong", String.class);
                method.setAccessible(true);
                Long version = (Long) method.invoke(null, "ro.build.version.oneui");
                // Fails inside the try when the property is missing
                version.longValue();
                cachedVersion = version;
            } catch (Exception e) {
                cachedVersion = -1L;
            }
        }

        // A failed lookup caches -1, so this returns false and the reflection is not retried.
        return cachedVersion >= 40100;
    }
}
