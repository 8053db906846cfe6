/*
 * Identifies a dependency set by its keys and an optional scope. Two instances are equal when the
 * sets are equal and the scopes are equal or both null. EMPTY has no keys and no scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class DependencyKey {

    public final Set keys;
    public final ViewUtils scope;

    public DependencyKey(Set set, ViewUtils coroutineScope) {
        this.keys = set;
        this.scope = coroutineScope;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DependencyKey) {
            DependencyKey dependencySet = (DependencyKey) obj;
            if (dependencySet.keys.equals(this.keys) && kotlin.jvm.internal.Intrinsics.areEqual(dependencySet.scope, this.scope)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // An empty Set hashes to 0, so EMPTY hashes to (0 + 1517) * 41 = 62197, and a null scope
        // adds nothing.
        int hashCode = (this.keys.hashCode() + 1517) * 41;
        ViewUtils coroutineScope = this.scope;
        return hashCode + (coroutineScope != null ? coroutineScope.hashCode() : 0);
    }
    
    public static final DependencyKey EMPTY = new DependencyKey(CollectionUtils2.toSet(new ArrayList()), null);
}
