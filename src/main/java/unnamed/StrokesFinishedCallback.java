// DetailsFragment's finished-strokes callback in drawing mode, as (canvas, the drawn stroke's id holder, fragment,
// kind 1), handed to RemovalCallback with the map of finished strokes. What a finished stroke becomes (a new template's
// vectors) shows in no file, so it does nothing.
package unnamed;

import androidx.ink.authoring.InProgressStrokesView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StrokesFinishedCallback implements Function1<Object, Object> {
    public final InProgressStrokesView canvas;
    public final Ref.ObjectRef strokeId;
    public final DetailsFragment fragment;
    public final byte kind;

    public StrokesFinishedCallback(InProgressStrokesView canvas, Ref.ObjectRef strokeId, DetailsFragment fragment, byte kind) {
        this.canvas = canvas;
        this.strokeId = strokeId;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object strokes) {
        return Unit.INSTANCE;
    }
}
