/*
 * Lifecycle observer that keeps a keyed callback registered on owner while the source is started.
 * On ON_START it stores the callback and contract under key in owner.e. It then delivers any value
 * already waiting for that key, first from the map owner.f and then from the bundle owner.g,
 * removing each entry so it is delivered only once. ON_STOP removes the registration, ON_DESTROY
 * passes the key to owner's f method, and every other event is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements qr2 {
    public final z7 callback;
    public final a8 factory;
    public final String key;
    public final l8 owner;

    public SavedStateObserver(l8 owner, String key, z7 callback, a8 factory) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.factory = factory;
    }

    @Override
    public void k(tr2 source, kr2 event) {
        Map map = this.owner.e;
        kr2 startEvent = kr2.ON_START;
        String str = this.key;
        if (startEvent != event) {
            if (kr2.ON_STOP == event) {
                // Only the registration is dropped, so values arriving while stopped can be
                // delivered at the next ON_START.
                map.remove(str);
                return;
            } else {
                if (kr2.ON_DESTROY == event) {
                    this.owner.f(str);
                    return;
                }
                return;
            }
        }
        Bundle bundle = this.owner.g;
        LinkedHashMap linkedHashMap = this.owner.f;
        a8 contract = this.factory;
        z7 callback = this.callback;
        map.put(str, new i8(contract, callback));
        // A stored value may itself be null, so the key is checked with containsKey rather than by
        // testing the value.
        if (linkedHashMap.containsKey(str)) {
            Object obj = linkedHashMap.get(str);
            linkedHashMap.remove(str);
            callback.f(obj);
        }
        // The bundle entry is read as a y7; its n and m go through the contract's c, and the
        // output is handed to the callback.
        y7 activityResult = (y7)rv0.n(bundle, str, y7.class);
        if (activityResult != null) {
            bundle.remove(str);
            int resultCode = activityResult.m;
            callback.f(contract.c(activityResult.n, resultCode));
        }
    }
}
