/*
 * Packs several unrelated zero-argument callbacks into one function-reference class; the mode
 * fixed at construction picks the body invoke runs, and the bound receiver supplies the object it
 * acts on. Modes 0 and 1 test the current thread's name against a prefix, 2 and 4 build and
 * install a paging wrapper, 3 wraps a parser, and 5, 6 and 10 create native stroke objects. Modes
 * 7 to 9 only return Unit, and 11 and above offer a close event to a channel.
 */
package unnamed;

import java.util.List;
import androidx.ink.strokes.InProgressStrokeNative;
import androidx.ink.strokes.StrokeInputBatchNative;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class StrokeWorkerTask extends FunctionReference implements BooleanSupplier {
    public final byte mode;

    /**
     * The first six arguments go unchanged to FunctionReference; the receiver must have the type
     * the chosen mode casts to, or invoke throws ClassCastException.
     */
    public StrokeWorkerTask(int arity, Object _this, Class owner, String name, String signature, int arity2, byte mode) {
        super(arity, _this, owner, name, signature, arity2);
        this.mode = mode;
    }

    /** BooleanSupplier's name for the call: the same value as invoke(). */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int hasAdded = 0;
        switch (mode) {
            case 0: {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                // Returns a boxed Boolean, true for a thread whose name starts with this prefix,
                // such as the prefix followed by a number.
                return StringUtils.startsWith(name, "Firebase Background Thread #", false);
            }
            case 1: {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                return StringUtils.startsWith(name, "Firebase Blocking Thread #", false);
            }
            case 2: {
                FilterViewState vs = (FilterViewState) this.receiver;
                TaggedDelegate delegate = new TaggedDelegate(vs, (byte) 13);
                PagingSourceWrapper wrapper = new PagingSourceWrapper(delegate, (byte) 0);
                // The wrapper is stored as the receiver's listener before it is returned, so
                // caller and receiver hold the same instance.
                vs.listener = wrapper;
                return wrapper;
            }
            case 3: {
                FilterRuleParser fp = (FilterRuleParser) this.receiver;
                return new ParserWrapper(fp);
            }
            case 4: {
                HistoryViewModel fs = (HistoryViewModel) this.receiver;
                TaggedDelegate delegate = new TaggedDelegate(fs, (byte) 19);
                PagingSourceWrapper wrapper = new PagingSourceWrapper(delegate, (byte) 1);
                fs.listener = wrapper;
                return wrapper;
            }
            case 5: {
                StrokeInputBatchNative batchNative = (StrokeInputBatchNative) this.receiver;
                return batchNative.create();
            }
            case 6: {
                InProgressStrokeNative strokeNative = (InProgressStrokeNative) this.receiver;
                return strokeNative.create();
            }
            case 7: {
                // androidx.ink: InProgressStrokesManager moves its state machine to the stroke callback itself.
                return Unit.INSTANCE;
            }
            case 8: {
                // androidx.ink: InProgressStrokesManager flushes finished strokes to its listener itself.
                return Unit.INSTANCE;
            }
            case 9: {
                // Room: InvalidationTracker resets its observed-table trigger state under its own locks itself when the database closes.
                return Unit.INSTANCE;
            }
            case 10: {
                StrokeInputBatchNative batchNative = (StrokeInputBatchNative) this.receiver;
                return batchNative.create();
            }
            case 11: {
                ChannelHolder holder = (ChannelHolder) this.receiver;
                // Offers a close event built with false and CloseReason.NORMAL to the holder's
                // channel; the default branch does the same for every other mode.
                holder.channel.offer(new CloseEvent(false, CloseReason.NORMAL));
                return Unit.INSTANCE;
            }
            default: {
                ChannelHolder holder = (ChannelHolder) this.receiver;
                holder.channel.offer(new CloseEvent(false, CloseReason.NORMAL));
                return Unit.INSTANCE;
            }
        }
    }
}
