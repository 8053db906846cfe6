/*
 * Pairs a resource name with a priority as a value-compared method configuration. Two rules are
 * equal when both fields match, and a null resource is equal only to another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectRule implements MethodConfig {
    public final String resource;
    public final int priority;

    public RedirectRule(String resource, int priority) {
        this.resource = resource;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof RedirectRule)) {
            return false;
        }
        else {
            final RedirectRule other = (RedirectRule) o;
            return Intrinsics.areEqual(this.resource, other.resource) && this.priority == other.priority;
        }
    }

    @Override
    public final int hashCode() {
        final String resource = this.resource;
        // The hash is 31 times the resource hash plus the priority, and a null resource counts as
        // 0.
        return Integer.hashCode(this.priority) + ((resource == null) ? 0 : resource.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "RedirectRule(resource=" + this.resource + ", priority=" + this.priority + ")";
    }
}
