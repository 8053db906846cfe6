/*
 * Keeps bindings keyed by index strings, and its identity comes from a random UUID taken at
 * construction. equals and hashCode look only at that id, so two registries with the same contents
 * are still unequal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class ComponentRegistry {
    public final String id;
    public final HashSet pendingTypes;
    public final HashMap registrations;
    public final HashSet activeTypes;
    public final ArrayList history;

    public ComponentRegistry() {
        String s = UUID.randomUUID().toString();
        this.id = s;
        this.pendingTypes = new HashSet();
        this.registrations = new HashMap();
        this.activeTypes = new HashSet();
        this.history = new ArrayList();
    }

    public final void register(BindingResult entry) {
        ComponentDefinition definition = entry.definition;
        // The key is built from the definition's type and scopeKey, with null passed in the middle
        // position.
        String mapping = ConstraintFlags.indexKey(definition.type, null, definition.scopeKey);
        Checks.checkNotNullParameter(mapping, "mapping");
        // HashMap.put replaces any earlier entry under the same key, so the last registration
        // wins.
        this.registrations.put(mapping, entry);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, and the getClass check also rejects null.
        if (other == null || ComponentRegistry.class != other.getClass()) {
            return false;
        }
        ComponentRegistry that = (ComponentRegistry) other;
        if (!Checks.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
