// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import androidx.ink.strokes.StrokeInputBatchNative;

/** androidx.ink's MutableStrokeInputBatch: a new empty batch; inputs are appended through MutableStrokeInputBatchNative. */
public final class MutableStrokeBatch extends StrokeBatch {
    public MutableStrokeBatch() {
        super(StrokeInputBatchNative.a.create());
    }
}
