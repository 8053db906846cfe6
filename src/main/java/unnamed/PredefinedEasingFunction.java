/*
 * Defines the predefined easing functions. Each wraps an Easing built from its integer value and
 * records itself in a static registry keyed by that value. The static block creates seven entries,
 * values 0 to 6.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class PredefinedEasingFunction extends NativeHandle {
    /**
     * Declared before the static block so the map exists when those constructors run.
     */
    public static final MutableIntObjectMap registry = new MutableIntObjectMap();
    public final String name;

    // each instance registers itself in the registry
    static {
        new PredefinedEasingFunction(0, "LINEAR");
        new PredefinedEasingFunction(1, "EASE");
        new PredefinedEasingFunction(2, "EASE_IN");
        new PredefinedEasingFunction(3, "EASE_OUT");
        new PredefinedEasingFunction(4, "EASE_IN_OUT");
        new PredefinedEasingFunction(5, "STEP_START");
        new PredefinedEasingFunction(6, "STEP_END");
    }

    public PredefinedEasingFunction(int value, String name) {
        super(new Easing(value));
        this.name = name;
        // A repeated value calls throwIllegalState naming it, and the following throw null keeps
        // the constructor from completing normally.
        if (PredefinedEasingFunction.registry.contains(value)) {
            InsetsHandler.throwIllegalState(MessageFormatter.format("Duplicate Predefined value: ", value, "."));
            throw null;
        } else {
            PredefinedEasingFunction.registry.put(value, this);
        }
    }

    @Override
    public final String toString() {
        return Utils.concat("EasingFunction.Predefined.", this.name);
    }
}
