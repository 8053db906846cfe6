/*
 * Reports one fixed available version for every module name: 90 from the no-argument constructor,
 * or the value passed to the other constructor. The fallback code is 0 whatever the arguments.
 */
package unnamed;

import android.content.Context;

public final class FixedVersionProvider implements ModuleVersions {
    public final int version;

    public FixedVersionProvider() {
        this.version = 90;
    }

    public FixedVersionProvider(int i) {
        this.version = i;
    }

    @Override // unnamed.ModuleVersions
    public final int getFallbackCode(Context context, String name, boolean flag) {
        return 0;
    }

    @Override // unnamed.ModuleVersions
    public final int getAvailableVersion(Context context, String name) {
        return this.version;
    }
}
