/*
 * Wraps a single work request in a one-element list and enqueues it under a unique name, passing
 * the policy through to a new c26 and returning the result of its V.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class WorkManagerBase {
    public final l62 enqueueUniqueWork(String uniqueWorkName, fl1 policy, ne3 request) {
        xi2.S(uniqueWorkName, "uniqueWorkName");
        xi2.S(request, "request");
        List requests = CollectionsKt.listOf(request);
        // The cast requires every concrete subclass to also be an o26.
        o26 impl = (o26)this;
        return new c26(impl, uniqueWorkName, policy, requests, 0).V();
    }
}
