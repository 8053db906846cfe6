/*
 * Immutable pair of method lists, one for methods and one for exceptionMethods, compared and
 * hashed by both lists so that equal pairs act as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MethodsConfig implements MethodConfig {
    public final MethodList methods;
    public final MethodList exceptionMethods;

    public MethodsConfig(MethodList methods, MethodList exceptionMethods) {
        this.methods = methods;
        this.exceptionMethods = exceptionMethods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodsConfig)) {
            return false;
        }
        MethodsConfig other2 = (MethodsConfig) other;
        if (!Intrinsics.areEqual(this.methods, other2.methods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionMethods, other2.exceptionMethods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced here, so hashCode needs non-null lists even though equals
        // accepts nulls through Intrinsics.areEqual. The result is the methods hash times 31 plus
        // the exceptionMethods hash.
        return (this.methods.hashCode() * 31) + this.exceptionMethods.hashCode();
    }

    @Override
    public final String toString() {
        return "Method(methods=" + this.methods + ", exceptionMethods=" + this.exceptionMethods + ")";
    }
}
