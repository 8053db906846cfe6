/*
 * Lets a Room multi-instance invalidation service drop a client whose remote process died, using
 * the cookie that callback was registered with.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ld2 callback = (ld2) iInterface;
        xi2.S(callback, "callback");
        xi2.S(obj, "cookie");
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        // The cookie must be an Integer or this cast throws; only the cookie decides what gets
        // removed.
        multiInstanceInvalidationService.n.remove((Integer) obj);
    }
}
