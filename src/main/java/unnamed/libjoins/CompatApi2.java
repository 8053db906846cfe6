// ProcessLifecycleTracker's start-info helper, from the merged API-helper copy unnamed/CompatApi2 (library statics such as androidx.activity BackEventCompat's).
package unnamed.libjoins;

import android.app.ApplicationStartInfo;
import android.content.Intent;
import android.os.Build;
import unnamed.ApplicationStartInfo2;

public abstract class CompatApi2 {
    public static ApplicationStartInfo2 toStartInfoCompat(ApplicationStartInfo applicationStartInfo) {
        int reason = applicationStartInfo.getReason();
        Intent intent = applicationStartInfo.getIntent();

        // -1 stands for an unknown start component below API 36.
        int startComponent = -1;
        if (Build.VERSION.SDK_INT >= 36) {
            // API 36's getStartComponent() is absent from the compile SDK (35): called by name.
            try {
                startComponent = (Integer) ApplicationStartInfo.class.getMethod("getStartComponent").invoke(applicationStartInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new ApplicationStartInfo2(reason, startComponent, intent);
    }
}
