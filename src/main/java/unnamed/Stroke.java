/*
 * Couples a brush with a stroke's inputs and shape mesh, both created through StrokeInitializer
 * callbacks on this object. It registers a NativeCleaner that releases the native stroke through
 * StrokeNative.free. The constructor rejects a shape whose render group count differs from the
 * number of coats in the brush family.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.strokes.StrokeNative;

public final class Stroke {
    /**
     * Reflection metadata for the delegated nativePointer property, which is read through
     * getNativePointer() as a long.
     */
    public static final KProperty[] $$delegatedProperties = {new ListenerPropertyRef(Stroke.class, "nativePointer", "getNativePointer()J", 0)};
    public static final ListUtil Companion = new ListUtil((byte) 23);
    public final BrushHolder brush;
    public final NativeCleaner cleaner;
    public final StrokeDefaults inputs;
    public final ShapeMesh shape;

    public Stroke(ServiceFactory serviceFactory, BrushHolder brushHolder) {
        this.brush = brushHolder;
        this.cleaner = new NativeCleaner(serviceFactory, new NativeFunctionRef(1, StrokeNative.INSTANCE, StrokeNative.class, "free", "free(J)V", 0, (byte) 27));
        this.inputs = new StrokeDefaults(new StrokeInitializer(this, (byte) 0));
        MultiPurposeHandler multiPurposeHandler = ShapeMesh.Companion;
        StrokeInitializer shapeInitializer = new StrokeInitializer(this, (byte) 1);
        multiPurposeHandler.getClass();
        this.shape = new ShapeMesh(shapeInitializer);
        // A shape with 2 render groups and a brush with 3 coats, for example, is rejected through
        // Errors.throwIllegalArgument, with both counts in the message.
        if (this.shape.getRenderGroupCount() != brushHolder.family.coats.size()) {
            Errors.throwIllegalArgument(StringConcat.concat(this.shape.getRenderGroupCount(), brushHolder.family.coats.size(), "The shape must have one render group per brush coat, but found ", " render groups in shape and ", " brush coats in brush."));
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "Stroke(brush=" + this.brush + ", inputs=" + this.inputs + ", shape=" + this.shape + ")";
    }
}
