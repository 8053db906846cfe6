/*
 * Two-argument function whose behaviour is picked by mode, with captured values arg1 and arg2
 * whose types depend on that mode. Mode 0 stores a load hint into the prepend or append
 * PendingQueueHolder. Mode 1 renders CommonUtils.ContentSection from a Matcher2 and a callback.
 * Any other mode renders one DurationLabel per entry of a captured list under a Composer. The
 * second constructor always sets mode 1.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemsContent extends LambdaBase implements Function2 {

    public final int mode;
    public final Object arg1;
    public final Object arg2;

    public LazyItemsContent(int mode, Serializable arg1, Object arg2) {
        super(2);
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public LazyItemsContent(Matcher2 matcher, Function1 block, int ignore) {
        super(2);
        this.mode = 1;
        this.arg1 = matcher;
        this.arg2 = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                PendingQueueHolder prependHolder = (PendingQueueHolder) p1;
                PendingQueueHolder appendHolder = (PendingQueueHolder) p2;
                LoadHint hint = (LoadHint) this.arg2;
                Intrinsics.checkNotNullParameter(prependHolder, "prependHint");
                Intrinsics.checkNotNullParameter(appendHolder, "appendHint");
                // arg1 picks the target: PREPEND routes to the first holder, and any other load
                // type routes to the second.
                PendingQueueHolder holder = ((LoadType2) this.arg1) == LoadType2.PREPEND ? prependHolder : appendHolder;
                // current is overwritten even with null, but only non-null hints are appended to
                // buffer.
                holder.current = hint;
                if (hint != null) {
                    holder.buffer.add(hint);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CommonUtils.ContentSection((Matcher2) this.arg1, (Function1) this.arg2, composer, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is already skipping; otherwise every entry is emitted.
                if ((changed & 3) != 2 || !composer2.isSkipping()) {
                    ArrayList arrayList = (ArrayList) this.arg1;
                    Alignment alignment = (Alignment) this.arg2;
                    int i = 0;
                    for (Object item : arrayList) {
                        int next = i + 1;
                        // i stays non-negative unless the count overflows int, in which case
                        // throwIndexOverflow ends the loop.
                        if (i >= 0) {
                            MapEntry2 entry = (MapEntry2) item;
                            Long l = (Long) entry.key;
                            Function3 function3 = (Function3) entry.value;
                            Long key = null;
                            // A key equal to Long.MIN_VALUE is treated the same as a missing key.
                            if (l == null || l.longValue() != Long.MIN_VALUE) {
                                key = l;
                            }
                            // Items without an explicit id get ids counting down from -2^62
                            long itemId = key != null ? key.longValue() : (-4611686018427387904L) - i;
                            // Index 0 gets -4611686018427387904, index 1 gets
                            // -4611686018427387905, and so on; this guard stops before an implicit
                            // id reaches Long.MIN_VALUE, the value read as "no key" above.
                            if (itemId == Long.MIN_VALUE) {
                                throw new IllegalStateException("Implicit list item ids exhausted.");
                            }
                            CommonUtils.DurationLabel(itemId, alignment, EncoderHolder.composableLambda(composer2, -163738694, new ModuleLambda(2, function3)), composer2, 384);
                            i = next;
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
