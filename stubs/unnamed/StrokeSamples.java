// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import androidx.ink.strokes.StrokeInput;

/** androidx.ink's StrokeInputBatch under the name MultiTask's stroke sampler uses (StrokeEntry.batch): InputBatch's inputs. */
public final class StrokeSamples extends InputBatch {
    public StrokeSamples(long pointer) {
        super(pointer);
    }

    /** Copies input number index into out. */
    public void populateInput(int index, StrokeInput out) {
        readInput(index, out);
    }
}
