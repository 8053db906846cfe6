// AddShortcutDialogFragment's lazy initializers (kinds 0-2 from the no-argument constructor, 3-5 from the (url, title) one);
// another thing than DependencyFactory (the preference module's providers), so it has its own name.
package unnamed;

import kotlin.jvm.functions.Function0;

/** No file reads lazyDependencyA/B/C, so no kind's value shows: each yields null. */
public final class DependencyFactory2 implements Function0 {
    public final AddShortcutDialogFragment fragment;
    public final byte kind;

    public DependencyFactory2(AddShortcutDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
