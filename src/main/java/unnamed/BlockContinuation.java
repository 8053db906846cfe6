/*
 * Continuation that runs a stored block once with a fixed receiver. q advances state from 0 to 1
 * and invokes the block with this object as its continuation, then from 1 to 2 and returns the
 * result; any later call goes to mb0.n and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BlockContinuation
extends gp0 {
    public byte state;
    public final fl2 block;
    public final Continuation receiver;

    public BlockContinuation(Continuation completion, Continuation receiver, fl2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object q(Object result) {
        byte current = this.state;
        if (current != 0) {
            if (current != 1) {
                mb0.n("This coroutine had already completed");
                return null;
            }
            this.state = 2;
            ViewUtils.unwrapAndThrow(result);
            return result;
        }
        this.state = 1;
        ViewUtils.unwrapAndThrow(result);
        fl2 block = this.block;
        wi6.e(2, block);
        return block.h(this.receiver, this);
    }
}
