// DetailsFragment's save after a drag (DragReorderCallback): the details screen's own steps under another name
// (FileQueryCoroutine, as ClickHandler runs them after an edit): kind 0, when the first template moved, runs the
// entry's shared action on the main scope; kind 1 saves the entries through the view model (syncItems) on IO.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReorderSaveTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final DetailsFragment fragment;
    public final byte kind;

    public ReorderSaveTask(DetailsFragment fragment, Continuation<?> completion, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        Function2 step = new FileQueryCoroutine(this.fragment, null, this.kind == 0 ? (byte) 0 : (byte) 1);
        return step.invoke(scope, continuation);
    }
}
