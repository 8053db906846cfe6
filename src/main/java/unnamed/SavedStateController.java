/*
 * Restores and saves a saved-state registry kept in owner, nested in an outer Bundle under one
 * fixed key. performRestore must run once and before the lifecycle reaches STARTED; it stores the
 * nested bundle in f. performSave starts from f, adds a fresh bundle from each registered
 * provider, and writes the result back under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController {
    public final c74 owner;
    public final a74 registry;

    public SavedStateController(c74 owner) {
        this.owner = owner;
        registry = new a74(owner);
    }

    public final void performRestore(Bundle bundle) {
        c74 registryImpl = this.owner;
        tr2 lifecycleOwner = registryImpl.a;
        // Owner's a() runs first whenever flag e is unset.
        if (!registryImpl.e) {
            registryImpl.a();
        }
        if (((vr2) lifecycleOwner.getLifecycle()).d.compareTo(lr2.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + ((vr2) lifecycleOwner.getLifecycle()).d;
            throw new IllegalStateException(message.toString());
        }
        if (registryImpl.g) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle or a missing key leaves f null, so performSave then starts from an empty
        // bundle.
        registryImpl.f = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? ye6.v(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registryImpl.g = true;
    }

    public final void performSave(Bundle bundle) {
        c74 registryImpl = this.owner;
        Bundle savedState = yx2.f(Arrays.copyOf(new lj3[0], 0));
        Bundle restoredState = registryImpl.f;
        if (restoredState != null) {
            savedState.putAll(restoredState);
        }
        // Providers are read under lock c; a provider's bundle replaces a restored entry with the
        // same key, because putAll ran first.
        synchronized (registryImpl.c) {
            for (Map.Entry entry : (Set<Map.Entry>) registryImpl.d.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((z64) entry.getValue()).a();
                xi2.S(key, "key");
                savedState.putBundle(key, providerState);
            }
        }
        // With no restored state and no providers, nothing is written, so the outer bundle gets no
        // empty entry.
        if (!savedState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }
}
