// Stands for androidx.compose.runtime.ControlledComposition: DispatchLambda kind 27 is the Recomposer's
// read observer, whose process(value) is recordReadOf.
package unnamed;

import androidx.compose.runtime.ControlledComposition;

public interface PendingOp extends ControlledComposition {
    default void process(Object value) {
        recordReadOf(value);
    }
}
