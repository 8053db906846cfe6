/*
 * Base type that ties a request's UUID to its Request2 spec and an insertion-ordered LinkedHashSet
 * of tags, all fixed at construction.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class IdentifiedRequest {
    public final UUID uuid;
    public final Request2 spec;
    public final LinkedHashSet tags;

    public IdentifiedRequest(UUID id, Request2 workSpec, LinkedHashSet tags) {
        this.uuid = id;
        this.spec = workSpec;
        this.tags = tags;
    }
}
