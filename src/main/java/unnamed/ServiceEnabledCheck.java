/*
 * Tells whether a service component is enabled, as a two-argument function over a PackageManager
 * and a ComponentName, bound to ServiceCache.isServiceEnabled. An explicit setting decides at
 * once. Only the default state falls back to the manifest, and that answer is cached per component
 * in ServiceCache.cache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public final class ServiceEnabledCheck extends FunctionReferenceBase implements Function2 {
    public static final ServiceEnabledCheck INSTANCE = new ServiceEnabledCheck(2, ServiceCache.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object invoke(Object o, Object o1) {
        PackageManager manager = (PackageManager) o;
        ComponentName name = (ComponentName) o1;
        String tag = ServiceCache.TAG;
        int componentEnabledSetting = manager.getComponentEnabledSetting(name);
        boolean enabled = false;
        // 0 is COMPONENT_ENABLED_STATE_DEFAULT and 1 is COMPONENT_ENABLED_STATE_ENABLED. Every
        // other setting yields false.
        if (componentEnabledSetting != 0) {
            if (componentEnabledSetting == 1) {
                enabled = true;
            }
        } else {
            // Default state: fall back to the manifest value, cached per component
            HashMap cache = ServiceCache.cache;
            Boolean cached;
            // The get and the later put each take the lock on their own, and the manifest lookup
            // between them runs without it.
            synchronized (cache) {
                cached = (Boolean) cache.get(name);
            }
            if (cached != null) {
                enabled = cached;
            } else {
                try {
                    ComponentInfo serviceInfo = manager.getServiceInfo(name, 512);
                    if (serviceInfo != null) {
                        enabled = serviceInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.getInstance().warnWithCause(ServiceCache.TAG, name.getClassName() + " could not be found in manifest", e);
                }
                HashMap updated = ServiceCache.cache;
                synchronized (updated) {
                    updated.put(name, enabled);
                }
            }
        }

        return enabled;
    }

    public ServiceEnabledCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
