/*
 * A two-argument function reference whose invoke branches on mode. Mode 0 passes a HandlerContext
 * and an int to the receiver's handle. Any other mode passes a collection to the receiver's
 * submitItems. Both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

import java.util.Collection;
import kotlin.Unit;
import kotlinx.coroutines.android.HandlerContext;

public final class ModeCallback extends AdaptedFunctionReference implements Function2 {

    public final int mode;

    public ModeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);

        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                HandlerContext context = (HandlerContext) p0;
                // p1 must be a Number; intValue truncates any fraction.
                int i = ((Number) p1).intValue();

                ((IndexedHandler) this.receiver).handle(context, i);
                return Unit.INSTANCE;

            default:
                Collection collection = (Collection) p0;

                SuspendContinuation continuation = (SuspendContinuation) p1;

                ((PageAdapter) this.receiver).submitItems(collection);

                return Unit.INSTANCE;
        }
    }
}
