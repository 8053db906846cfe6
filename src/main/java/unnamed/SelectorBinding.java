/*
 * Immutable holder pairing a selector string with a value, a flag and a PanelDisplayMode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorBinding {
    public final boolean flag;
    public final PanelDisplayMode listener;
    public final String selector;
    public final Object value;

    public SelectorBinding(Object value, boolean flag, String selector, PanelDisplayMode panelDisplayMode) {
        // Only selector is checked: a null one throws, while value and the listener may be null.
        Intrinsics.checkNotNullParameter(selector, "selector");
        this.value = value;
        this.flag = flag;
        this.selector = selector;
        this.listener = panelDisplayMode;
    }
}
