/*
 * Value type that pairs a resource string with an int priority; equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceRedirect implements MethodConfig {
    public final String resource;
    public final int priority;

    public ResourceRedirect(String resource, int priority) {
        this.resource = resource;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceRedirect)) return false;
        ResourceRedirect that = (ResourceRedirect)o;
        if (!Intrinsics.areEqual(resource, that.resource)) return false;
        return priority == that.priority;
    }

    @Override
    public final int hashCode() {
        // resource must be non-null here even though equals accepts null; for "a" with priority 2
        // the result is 97 * 31 + 2 = 3009.
        int v = resource.hashCode() * 31;
        return Integer.hashCode(priority) + v;
    }

    @Override
    public final String toString() {
        return "Redirect(resource=" + resource + ", priority=" + priority + ")";
    }
}
