/*
 * Turns a stored target, scope and context into a two-argument callback that renders the target
 * through PageListener, using the first argument as the ComposeHost.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument render lambda. id 0 renders a SynchronousResult and any other id a BookmarkNode.
 * The flags constructor argument is not stored.
 */
public final class LambdaInvoker2 implements Function2 {
    public final int id;
    
    /**
     * Must be a SynchronousResult when id is 0 and a BookmarkNode otherwise, or invoke fails with
     * ClassCastException.
     */
    public final Object target;
    
    public final ContentSlot scope;
    
    public final DelegatingHolder2 context;
    
    public LambdaInvoker2(Object target, ContentSlot scope, DelegatingHolder2 context, int flags, int id) {
        this.id = id;
        this.target = target;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                SynchronousResult synchronousResult = (SynchronousResult) this.target;
                ComposeHost host = (ComposeHost) p1;
                ((Integer) p2).getClass();
                // The line above only checks that the second argument is a non-null Integer. The
                // change value passed on is always interleaveBits(1), whatever that argument
                // holds.
                int changed = CommonUtils.interleaveBits(1);
                PageListener.renderResult(synchronousResult, this.scope, this.context, host, changed);
                break;
            }
            default: {
                BookmarkNode historyEntry2 = (BookmarkNode) this.target;
                ComposeHost host = (ComposeHost) p1;
                ((Integer) p2).getClass();
                int changed = CommonUtils.interleaveBits(1);
                PageListener.renderHistoryEntry(historyEntry2, this.scope, this.context, host, changed);
                break;
            }
        }
        // Always returns Unit, as a Function2 callback.
        return Unit.INSTANCE;
    }
}
