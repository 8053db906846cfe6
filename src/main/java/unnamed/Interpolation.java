/*
 * Defines named interpolation constants that register themselves by integer value in a shared map
 * when constructed. The static block registers LERP as 0 and INVERSE_LERP as 1.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class Interpolation {

    public static final MutableIntObjectMap registry = new MutableIntObjectMap();

    public final String name;


    static {

        new Interpolation(0, "LERP");
        new Interpolation(1, "INVERSE_LERP");
    }


    public Interpolation(int i, String name) {

        this.name = name;

        MutableIntObjectMap registry0 = Interpolation.registry;

        // A reused value aborts construction, so each int maps to exactly one instance.
        if (registry0.containsKey(i)) {

            InsetsHandler.throwIllegalState(DialogUtils.concat("Duplicate Interpolation value: ", i, "."));

            throw null;
        }

        registry0.put(i, this);
    }


    @Override
    public final String toString() {
        return "Interpolation.".concat(this.name);
    }
}
