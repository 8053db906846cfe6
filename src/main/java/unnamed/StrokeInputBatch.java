/*
 * Wraps a native stroke input batch. The pointer comes from the supplier, a NativeCleaner frees it
 * through StrokeInputBatchNative's free, and size and element reads call the native side with that
 * pointer.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.strokes.StrokeInput;
import androidx.ink.strokes.StrokeInputBatchNative;

public abstract class StrokeInputBatch {
    public static final KProperty[] PROPERTIES = {new ListenerPropertyRef(StrokeInputBatch.class, "nativePointer", "getNativePointer()J", 0)};

    public final NativeCleaner nativeHandle;

    public StrokeInputBatch(Supplier2 nativePointer) {
        this.nativeHandle = new NativeCleaner(nativePointer, new NativeFunctionRef(1, StrokeInputBatchNative.a, StrokeInputBatchNative.class, "free", "free(J)V", 0, (byte) 28));
    }

    public final long nativePointer() {
        KProperty property = PROPERTIES[0];
        return this.nativeHandle.pointer;
    }

    public final int size() {
        return StrokeInputBatchNative.a.getSize(nativePointer());
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final void populateInput(int iIndex, StrokeInput strokeInput) {
        // Only indices in 0..size-1 are read; any other index, negatives included, is reported
        // through Preconditions.indexOutOfBounds with the index and the size.
        if (iIndex < size() && iIndex >= 0) {
            StrokeInputBatchNative.a.populate(nativePointer(), iIndex, strokeInput);
            return;
        }
        Preconditions.indexOutOfBounds(MessageFormatter.format(iIndex, size(), "index (", ") must be in [0, size=", ")"));
    }
}
