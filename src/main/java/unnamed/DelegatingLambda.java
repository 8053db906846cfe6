/*
 * Implements a one-argument function whose behavior is fixed by the kind passed at construction.
 * invoke casts its argument and the stored receiver to the types that kind expects, then forwards
 * to them. Kinds 0 and 4 parse text with FilterParser's static parse, and kinds 1 and the default
 * use the receiver PatternParser's parse. Kind 2 wraps an ActionMode callback for a
 * WebViewWrapper, 3 and 5 fetch a ClipData item by index, 6 snapshots a LockedRegistry's entries
 * under its lock, and 7 completes a CompletionHandle with the given error.
 */
package unnamed;

import android.content.ClipData;
import android.view.ActionMode;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingLambda extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The last argument, not typeKey, becomes kind; typeKey is accepted but not stored.
     */
    public DelegatingLambda(int arity, Object receiver, Class owner, String name, String signature, int typeKey, int flags, int delegate) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = delegate;
    }

    @Override
    public final Object invoke(Object v) {
        // Any kind outside 0 to 7 falls to the default branch, which behaves the same as kind 1.
        switch (this.kind) {
            case 0: {
                String text = (String) v;
                // Throws a NullPointerException naming "p0" when the text is null, before any
                // parsing starts.
                Intrinsics.checkNotNullParameter(text, "p0");
                ((FilterParser) this.receiver).getClass();
                // The getClass call above only dereferences the receiver, so a null receiver fails
                // there even though parse is static.
                return FilterParser.parse(text);
            }
            case 1: {
                String text = (String) v;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((PatternParser) this.receiver).getClass();
                return ((PatternParser) this.receiver).parse(text);
            }
            case 2: {
                ActionMode.Callback callback = (ActionMode.Callback) v;
                Intrinsics.checkNotNullParameter(callback, "p0");
                // Each call builds a new wrapper around the given callback; the receiver is reused
                // as the WebViewWrapper.
                return new WrappedActionModeCallback((WebViewWrapper) this.receiver, callback);
            }
            case 3: {
                // The argument may be any Number; it is truncated to an int, which must be a valid
                // item index in the receiver's ClipData.
                int index = ((Number) v).intValue();
                return ((ClipData) this.receiver).getItemAt(index);
            }
            case 4: {
                String text = (String) v;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((FilterParser) this.receiver).getClass();
                return FilterParser.parse(text);
            }
            case 5: {
                int index = ((Number) v).intValue();
                return ((ClipData) this.receiver).getItemAt(index);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Set) v, "p0");
                LockedRegistry registry = (LockedRegistry) this.receiver;
                // The lock guards only the copy of the entries, so the iteration below runs on the
                // snapshot after the lock is released.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable observers;
                try {
                    observers = ListUtils.toList((Iterable) registry.entries.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    ((ObserverEntry) iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) v;
                ((CompletionHandle) this.receiver).completeExceptionally(error);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) v;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((PatternParser) this.receiver).getClass();
                return ((PatternParser) this.receiver).parse(text);
            }
        }
    }
}
