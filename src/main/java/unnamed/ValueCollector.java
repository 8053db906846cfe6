/*
 * Captures a content function, two arguments and a changed-flags value. Invoking it with a
 * composer renders that content again with the captured values.
 */
package unnamed;

import kotlin.Unit;

public final class ValueCollector implements TwoArgFunction {
    public final ComposableContent content;
    public final Object first;
    public final Object second;
    public final int changed;

    public ValueCollector(ComposableContent content, Object first, Object second, int changed) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    // Runs the content again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposerHandle composerHandle = (ComposerHandle) composer;
        ((Integer) flags).intValue();
        // Bit 0 is forced on; for example, an updated value of 4 becomes 5.
        int updatedFlags = CommonUtils.updateChangedFlags(changed) | 1;
        content.render(first, this.second, composerHandle, updatedFlags);
        return Unit.INSTANCE;
    }
}
