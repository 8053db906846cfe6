/*
 * Value object pairing a ComponentRegistry with a BindingResult. Equality compares both fields
 * null-safely, while hashCode combines module.id and factory.value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDefinition {
    public final ComponentRegistry module;
    public final BindingResult factory;

    public ModuleDefinition(ComponentRegistry module, BindingResult factory) {
        // Only module is checked for null; factory is stored as given.
        Intrinsics.checkNotNullParameter(module, "module");

        this.module = module;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModuleDefinition)) return false;

        ModuleDefinition o = (ModuleDefinition) other;

        if (!Intrinsics.areEqual(module, o.module)) return false;
        if (!Intrinsics.areEqual(factory, o.factory)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined as id * 31 + value, so swapping which field holds which hash
        // changes the result.
        int result = module.id.hashCode();
        result = result * 31 + factory.value.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "KoinDefinition(module=" + module +
                ", factory=" + factory + ")";
    }
}
