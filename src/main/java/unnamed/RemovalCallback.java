package unnamed;

import androidx.ink.authoring.InProgressStrokeId;
import androidx.ink.authoring.InProgressStrokesFinishedListener;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The finished-strokes listener that the gesture editor adds to an InProgressStrokesView: hands
 * the map of just-finished strokes to its function.
 */
public final class RemovalCallback implements InProgressStrokesFinishedListener {
    public final Function1 onFinished;

    public RemovalCallback(Function1 onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public void onStrokesFinished(Map<InProgressStrokeId, StrokeEntry> strokes) {
        onFinished.invoke(strokes);
    }
}
