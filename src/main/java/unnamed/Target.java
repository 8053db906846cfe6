/*
 * Defines sixteen named targets, numbered 0 to 15, that register themselves by integer value in a
 * shared map when constructed, so a Target can be looked up from its int. Names such as
 * WIDTH_MULTIPLIER and HUE_OFFSET_IN_RADIANS state the kind of adjustment in the name itself.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class Target {

    public static final MutableIntObjectMap registry = new MutableIntObjectMap();

    public final String name;


    static {

        new Target(0, "WIDTH_MULTIPLIER");
        new Target(1, "HEIGHT_MULTIPLIER");
        new Target(2, "SIZE_MULTIPLIER");
        new Target(3, "SLANT_OFFSET_IN_RADIANS");
        new Target(4, "PINCH_OFFSET");
        new Target(5, "ROTATION_OFFSET_IN_RADIANS");
        new Target(6, "CORNER_ROUNDING_OFFSET");
        new Target(7, "POSITION_OFFSET_X_IN_MULTIPLES_OF_BRUSH_SIZE");
        new Target(8, "POSITION_OFFSET_Y_IN_MULTIPLES_OF_BRUSH_SIZE");
        new Target(9, "POSITION_OFFSET_FORWARD_IN_MULTIPLES_OF_BRUSH_SIZE");
        new Target(10, "POSITION_OFFSET_LATERAL_IN_MULTIPLES_OF_BRUSH_SIZE");
        new Target(11, "PAINT_ANIMATION_PROGRESS_OFFSET");
        new Target(12, "HUE_OFFSET_IN_RADIANS");
        new Target(13, "CHROMA_MULTIPLIER");
        new Target(14, "LIGHTNESS_OFFSET");
        new Target(15, "OPACITY_MULTIPLIER");
    }


    public Target(int i, String name) {

        this.name = name;

        MutableIntObjectMap registry0 = Target.registry;

        // Registering a value twice fails in the constructor, so the static block must keep all
        // sixteen values distinct.
        if (registry0.containsKey(i)) {

            InsetsHandler.throwIllegalState(DialogUtils.concat("Duplicate Target value: ", i, "."));

            // Throwing null means construction never finishes even if the helper returns.
            throw null;

        }
        else {

            registry0.put(i, this);
        }
    }


    @Override
    public final String toString() {

        return "Target.".concat(this.name);
    }

}
