/*
 * Holds the suspended state of FaviconRepository.load between suspension points. On resume it
 * records the result, sets the sign bit of labelBits and calls load again with itself, so load
 * continues rather than restarting.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContentContinuation extends ContinuationImpl {
    public String type;
    public String name;
    public final FaviconRepository owner;
    public Object value;
    public List items;
    public int labelBits;
    public long offset;
    public FaviconRepository source;

    public ContentContinuation(FaviconRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(0L, this);
    }
}
