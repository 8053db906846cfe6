/*
 * A set of size units keyed by int. Each constructor call registers the new unit in a shared
 * static map and rejects a key that is already present; the two built-in units take keys 0 and 1.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class SizeUnit {

    /**
     * Declared before the static block, so it already exists when BRUSH_SIZE and
     * STROKE_COORDINATES register themselves.
     */
    public static final MutableIntObjectMap registry = new MutableIntObjectMap();
    public static final SizeUnit BRUSH_SIZE;
    public static final SizeUnit STROKE_COORDINATES;
    public final String name;

    public SizeUnit(int i, String str) {
        this.name = str;
        if (SizeUnit.registry.containsKey(i)) {
            InsetsHandler.throwIllegalState(DialogUtils.concat("Duplicate SizeUnit value: ", i, "."));
            // If throwIllegalState returns normally, throw null raises NullPointerException, so
            // the duplicate is never put into the map.
            throw null;
        }
        MutableIntObjectMap easingRegistry = registry;
        easingRegistry.put(i, this);
    }

    static {
        SizeUnit sizeUnit = new SizeUnit(0, "BRUSH_SIZE");
        BRUSH_SIZE = sizeUnit;
        SizeUnit sizeUnit2 = new SizeUnit(1, "STROKE_COORDINATES");
        STROKE_COORDINATES = sizeUnit2;
    }

    @Override
    public final java.lang.String toString() {
        return "TextureLayer.SizeUnit.".concat(this.name);
    }
}
