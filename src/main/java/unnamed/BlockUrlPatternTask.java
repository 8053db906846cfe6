// Named only by ClickHandler kind 5 that no file creates: the step started after a block-URL pattern is
// removed from its list (fragment, pattern, continuation slot, kind 2). What it stores shows in no file: it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockUrlPatternTask implements Function2<Object, Object, Object> {
    public final BlockUrlPatternListFragment fragment;
    public final BlockUrlPattern pattern;
    public final byte kind;

    public BlockUrlPatternTask(BlockUrlPatternListFragment fragment, BlockUrlPattern pattern, Continuation continuation, byte kind) {
        this.fragment = fragment;
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
