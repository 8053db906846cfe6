/*
 * Named progress units kept in one shared registry keyed by int value. Each constructor call adds
 * its instance under its value, and the static block creates three units for values 0, 1 and 2.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class ProgressDomain {
    /**
     * This field initializer comes before the static block, and Java runs static initializers in
     * textual order, so the registry exists before the first constructor uses it.
     */
    public static final MutableIntObjectMap<ProgressDomain> registry = new MutableIntObjectMap<>();
    public final String name;

    static {
        new ProgressDomain(0, "DISTANCE_IN_CENTIMETERS");
        new ProgressDomain(1, "DISTANCE_IN_MULTIPLES_OF_BRUSH_SIZE");
        new ProgressDomain(2, "TIME_IN_SECONDS");
    }

    public ProgressDomain(int i, String str) {
        this.name = str;
        MutableIntObjectMap<ProgressDomain> easingRegistry = registry;
        // A value that is already registered aborts construction, so each int maps to one
        // instance; e.g. new ProgressDomain(1, "X") after class initialization fails because 1 is
        // taken.
        if (easingRegistry.contains(i)) {
            ErrorUtils.throwIllegalState(FileUtils2.format("Duplicate ProgressDomain value: ", i, "."));
            throw null;
        }
        easingRegistry.put(i, this);
    }

    @Override
    public final String toString() {
        // E.g. the unit for value 2 prints as "ProgressDomain.TIME_IN_SECONDS".
        return "ProgressDomain.".concat(this.name);
    }
}
