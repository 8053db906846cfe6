package unnamed;

import android.content.Context;

/**
 * Versions of a named module: the one available and a fallback code (FixedVersionProvider).
 */
public interface ModuleVersions {
    int getFallbackCode(Context context, String name, boolean flag);

    int getAvailableVersion(Context context, String name);
}
