/*
 * Reports support when the ro.build.version.oneui build property is at least 40100. The property
 * is read once by reflection and the result is cached.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class OneUiVersionCheck implements VersionCheck {
    public Long cachedVersion;

    @Override
    public final boolean isSupported() {
        Long l = this.cachedVersion;
        if (l == null) {
            try {
                Method getLong = Build.class.getDeclaredMethod("getLong", new Class[]{String.class});
                getLong.setAccessible(true);
                l = (Long) getLong.invoke(null, "ro.build.version.oneui");
                l.longValue();
                this.cachedVersion = l;
            } catch (Exception e) {
                l = -1L;
                this.cachedVersion = l;
            }
        }
        if (l.longValue() >= 40100L) {
            return true;
        }
        return false;
    }
}
