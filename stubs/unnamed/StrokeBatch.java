// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** A batch of stroke inputs that the editor appends to (the library's StrokeInputBatch type of MutableStrokeInputBatch). */
public class StrokeBatch extends InputBatch {
    public StrokeBatch(long pointer) {
        super(pointer);
    }
}
