// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One queued addition to an in-progress stroke: its real and predicted inputs. */
public final class BatchUpdate {
    public final StrokeBatch inputs = new MutableStrokeBatch();
    public final StrokeBatch predictedInputs = new MutableStrokeBatch();
    /** Inputs gathered from motion events before they are appended (kept empty by batch callers). */
    public final List pendingInputs = new ArrayList();
    public final List pendingPredictedInputs = new ArrayList();
    public StrokeKey strokeId;
}
