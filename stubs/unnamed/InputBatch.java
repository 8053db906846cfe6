// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import androidx.ink.strokes.StrokeInput;
import androidx.ink.strokes.StrokeInputBatchNative;

/** androidx.ink's StrokeInputBatch under the name the gesture editor uses: the inputs of one stroke, by native pointer. */
public class InputBatch {
    private final long pointer;

    public InputBatch(long pointer) {
        this.pointer = pointer;
    }

    public final long nativePointer() {
        return pointer;
    }

    public final long getNativePointer() {
        return pointer;
    }

    public final int size() {
        return StrokeInputBatchNative.a.getSize(pointer);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** Copies input number index into out. */
    public final void readInput(int index, StrokeInput out) {
        StrokeInputBatchNative.a.populate(pointer, index, out);
    }
}
