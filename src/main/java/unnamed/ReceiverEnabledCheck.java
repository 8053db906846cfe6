/*
 * Answers whether a broadcast receiver is enabled, as a two-argument function taking a
 * PackageManager and a ComponentName and returning a Boolean. An explicit enabled setting gives
 * true, and any other explicit setting gives false. In the default state, the manifest's enabled
 * value is looked up once per component and kept in ServiceCache.receiverStates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ReceiverEnabledCheck extends FunctionReferenceBase implements Function2 {
    /**
     * Describes itself as a reference to ServiceCache.isReceiverEnabled with its JVM signature and
     * arity 2.
     */
    public static final ReceiverEnabledCheck RECEIVER_ENABLED_CHECK = new ReceiverEnabledCheck(2, ServiceCache.class,
            "isReceiverEnabled",
            "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        PackageManager packageManager = (PackageManager) first;
        ComponentName component = (ComponentName) second;
        int setting = packageManager.getComponentEnabledSetting(component);
        boolean enabled = false;
        lookup: {
            if (setting != 0) {
                if (setting == 1) {
                    enabled = true;
                }
            } else {
                // Default state: use the cached manifest value or read it once
                HashMap cache = ServiceCache.receiverStates;
                // The lock is held only for the read and for the write, not during the package
                // lookup. Two threads may therefore both look up the same receiver, and the later
                // put wins.
                synchronized (cache) {
                    Boolean cached = (Boolean) cache.get(component);
                    if (cached != null) {
                        enabled = cached;
                        break lookup;
                    }
                }
                try {
                    // A null ComponentInfo leaves the answer false.
                    ComponentInfo receiverInfo = packageManager.getReceiverInfo(component, 512);
                    if (receiverInfo != null) {
                        enabled = receiverInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the receiver is not found in the manifest, a warning is logged and false
                    // is cached, so that component is not looked up again.
                    Logger2.getInstance().warnWithCause(ServiceCache.TAG,
                            component.getClassName() + " could not be found in manifest", e);
                }
                HashMap updateCache = ServiceCache.receiverStates;
                synchronized (updateCache) {
                    updateCache.put(component, enabled);
                }
            }
        }
        return enabled;
    }

    public ReceiverEnabledCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
