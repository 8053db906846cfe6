// ResourceListFragment's launched step for its rename dialog's OK (DialogChoiceListener kind 2: fragment, entry, the typed
// name, continuation slot, kind 5). The fragment's store (RemoteApi) has no member and the rename shows in no file, so it
// completes with nothing done (ResourceFragment's twin, DialogButtonListener3 kind 4, saves nothing either).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScriptSaveAction implements Function2 {
    public final Object fragment;
    public final Object entry;
    public final String text;
    public final int kind;

    public ScriptSaveAction(Object fragment, Object entry, String text, Continuation completion, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
