// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.authoring;

import java.util.Map;

/** Told of the strokes that have just finished, by id. */
public interface InProgressStrokesFinishedListener {
    void onStrokesFinished(Map<InProgressStrokeId, unnamed.StrokeEntry> strokes);
}
