/*
 * Immutable option holding a non-null type, a required flag and an array of values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypedOption {
    public final String type;
    public final boolean required;
    public final String[] values;

    public TypedOption(String type, boolean required, String[] values) {
        // A null type throws here. values may be null, and the array is stored as passed with no
        // copy.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.required = required;
        this.values = values;
    }
}
