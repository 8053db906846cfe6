/*
 * Two-argument callback that reruns one of two rendering routines with arguments captured at
 * construction. The first argument must be a ComposerContext. kind 0 calls
 * CommonUtils.DurationLabel; any other kind calls DurationFactory.render, with owner and next cast
 * to the types that routine needs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalFunction extends LambdaBase implements Function2 {
    public final int kind;
    public final long key;
    public final Object owner;
    public final Function2 next;
    public final int flags;

    public ConditionalFunction(long key, Object owner, Function2 next, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.key = key;
        this.owner = owner;
        this.next = next;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        ComposerContext composerContext = (ComposerContext) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                DurationLabelState labelState = (DurationLabelState) this.owner;
                ComposableContent content = (ComposableContent) this.next;
                int labelFlags = this.flags;
                // Both paths pass the stored flags with the lowest bit set, so flags 6 become 7
                // and 7 stays 7.
                CommonUtils.DurationLabel(this.key, labelState, content, composerContext, labelFlags | 1);
                return Unit.INSTANCE;
            default:
                DurationFactoryState factoryState = (DurationFactoryState) this.owner;
                int factoryFlags = this.flags;
                DurationFactory.render(factoryFlags | 1, this.key, composerContext, this.next, factoryState);
                return Unit.INSTANCE;
        }
    }
}
