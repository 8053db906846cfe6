/*
 * Function reference whose provide method runs one of several fixed actions on its receiver,
 * chosen by kind. Kinds 0 and 2 build a DeferredValue, store it in the receiver's cache field and
 * return it; kind 1 wraps the receiver in a SourceProvider2; 3 and 4 release it; 5 to 7 set its
 * boolean state; any other kind closes a Room database. Any throwable, checked or not, leaves
 * provide unchanged.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ReflectiveTask extends FunctionReferenceBase implements ObjectProvider {
    public final int kind;

    public ReflectiveTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        // kind comes from the last argument and selects the branch in provide.
        this.kind = i4;
    }

    @Override
    public final Object provide() {
        try {
            switch (this.kind) {
                case 0: {
                    // The receiver must have the type each kind expects, or the cast throws
                    // ClassCastException, which is rethrown as it is.
                    SourceHolder sourceHolder = (SourceHolder) this.receiver;
                    return sourceHolder.cache = new DeferredValue(0, new IndexedCallback(21, sourceHolder));
                }
                case 1:
                    return new SourceProvider2((ProviderSource) this.receiver);
                case 2: {
                    ChainHolder chainHolder = (ChainHolder) this.receiver;
                    return chainHolder.cache = new DeferredValue(1, new CompositeHelper(chainHolder));
                }
                case 3:
                    ((Releasable) this.receiver).release();
                    return Unit.INSTANCE;
                case 4:
                    ((Releasable) this.receiver).release();
                    return Unit.INSTANCE;
                case 5:
                    ((StateHolder) this.receiver).state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 6:
                    ((StateHolder) this.receiver).state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 7:
                    ((StateHolder) this.receiver).state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default: {
                    // Room's RoomDatabase.close (cancels its coroutine scope, shuts the invalidation tracker down, closes the
                    // connection pool and open helper) is public: the database closes itself.
                    ((androidx.room.RoomDatabase) this.receiver).close();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates.
        throw (T) thrown;
    }
}
