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

/**
 * One function object whose behaviour is picked by mode. The receiver must have the type each
 * branch casts to, or invoke throws.
 */
public final class StrokeWorkerTask extends FunctionReference implements BooleanSupplier {
    public final byte mode;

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
            // Modes 0 and 1 test only the current thread's name prefix.
            case 0: {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                return StringUtils.startsWith(name, "Firebase Background Thread #", false);
            }
            case 1: {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                return StringUtils.startsWith(name, "Firebase Blocking Thread #", false);
            }
            // Modes 2 and 4 also install the new wrapper as the receiver's listener, so each call
            // replaces the previous listener.
            case 2: {
                FilterViewState vs = (FilterViewState) this.receiver;
                TaggedDelegate delegate = new TaggedDelegate(vs, (byte) 13);
                PagingSourceWrapper wrapper = new PagingSourceWrapper(delegate, (byte) 0);
                vs.listener = wrapper;
                return wrapper;
            }
            case 3: {
                FilterRuleParser fp = (FilterRuleParser) this.receiver;
                return new ParserWrapper(fp);
            }
            case 4: {
                FilterState2 fs = (FilterState2) this.receiver;
                TaggedDelegate delegate = new TaggedDelegate(fs, (byte) 19);
                PagingSourceWrapper wrapper = new PagingSourceWrapper(delegate, (byte) 1);
                fs.listener = wrapper;
                return wrapper;
            }
            // Modes 5 and 10 behave the same.
            case 5: {
                StrokeInputBatchNative batchNative = (StrokeInputBatchNative) this.receiver;
                return batchNative.create();
            }
            case 6: {
                InProgressStrokeNative strokeNative = (InProgressStrokeNative) this.receiver;
                return strokeNative.create();
            }
            case 7: {
                StrokeManager manager = (StrokeManager) this.receiver;
                manager.setState(StrokeCallback.INSTANCE);
                return Unit.INSTANCE;
            }
            // Mode 8 first moves each polled finished stroke whose entry is still NoOpPolicy into
            // StrokeAdded. It then scans the batch to decide whether to flush.
            case 8: {
                StrokeManager manager = (StrokeManager) this.receiver;
                ViewDelegate viewDelegate = manager.viewDelegate;
                StrokeRegistry registry = manager.registry;
                StrokeBatch batch = manager.batch;

                while (true) {
                    // Each pass polls one finished stroke. The scan starts only once the queue is
                    // empty.
                    boolean queueEmpty = ((ConcurrentLinkedQueue) registry.finishedQueue).isEmpty();
                    if (queueEmpty) {
                        AndroidUtils.checkMainThread();
                        LinkedHashMap strokes = batch.strokes;
                        Iterator iterator = strokes.values().iterator();
                        Object strokeFinish;
                        while (true) {
                            if (!iterator.hasNext()) {
                                // There is no flush when nothing was added, or while the active
                                // handle's reference is still set.
                                if (hasAdded == 0) {
                                    strokeFinish = NoAddedStrokes.INSTANCE;
                                } else if (((StrokeHandle) registry.activeHandle).ref.get() != null) {
                                    strokeFinish = HandleInUse.INSTANCE;
                                } else {
                                    if (viewDelegate.shouldDeferFlush()) {
                                        AndroidUtils.checkMainThread();
                                        // The clock is in nanoseconds, so dividing by 1,000,000
                                        // gives milliseconds. For example, 5,000,000,000 ns is
                                        // 5000 ms; with a last flush at 4900 and an interval of
                                        // 200, 5000 < 5100, so the flush is postponed.
                                        long nowMs = ((Number) manager.clock.invoke()).longValue() / 1000000L;
                                        AndroidUtils.checkMainThread();
                                        long lastFlushTime = batch.lastFlushTime;
                                        AndroidUtils.checkMainThread();
                                        if (nowMs < lastFlushTime + batch.flushIntervalMs) {
                                            strokeFinish = IdleState.INSTANCE;
                                            break;
                                        }
                                    }
                                    // Only StrokeAdded entries go into the result. The batch is
                                    // cleared after they are collected.
                                    List addEvents = SyncText.newList();
                                    AndroidUtils.checkMainThread();
                                    for (StrokeEvent entry : (Collection<StrokeEvent>) strokes.values()) {
                                        if (entry instanceof StrokeAdded) {
                                            addEvents.add(((StrokeAdded) entry).stroke);
                                        }
                                    }
                                    List list = SyncText.build(addEvents);
                                    StrokeResult result = new StrokeResult(list);
                                    AndroidUtils.checkMainThread();
                                    strokes.clear();
                                    strokeFinish = result;
                                }
                                break;
                            }
                            StrokeEvent event = (StrokeEvent) iterator.next();
                            // Any stroke still finished or no-op blocks the whole flush.
                            if (event instanceof StrokeFinished || event instanceof NoOpPolicy) {
                                strokeFinish = StrokeInProgress.INSTANCE;
                                break;
                            }
                            if (!(event instanceof StrokeRemoved)) {
                                if (event instanceof StrokeAdded) {
                                    hasAdded = 1;
                                    continue;
                                }
                                // An event type outside the four handled ones is reported as a
                                // failure.
                                BranchErrors.noBranchMatched();
                                return null;
                            }
                        }
                        if (strokeFinish instanceof StrokeResult) {
                            List finished = ((StrokeResult) strokeFinish).batch;
                            // The waiting latch is released on the view's thread, not here.
                            CountDownLatch pendingLatch = manager.latch;
                            if (pendingLatch != null) {
                                viewDelegate.post(new LatchRunnable(pendingLatch, (byte) 1));
                            }
                            AndroidUtils.checkMainThread();
                            AndroidUtils.checkMainThread();
                            // With Long.MIN_VALUE, lastFlushTime plus a positive interval stays
                            // far below any current time. The next deferral check therefore never
                            // postpones.
                            batch.lastFlushTime = Long.MIN_VALUE;
                            ((AtomicBoolean) registry.closed).set(true);
                            manager.setState(ResetState.INSTANCE);
                            viewDelegate.onStrokesFinished(finished);
                        } else if (strokeFinish instanceof IdleState) {
                            manager.postponeFlush();
                        }
                        return Unit.INSTANCE;
                    }
                    Object polled = ((ConcurrentLinkedQueue) registry.finishedQueue).poll();
                    // The queue was non-empty just above, so a null poll means it was drained
                    // elsewhere.
                    if (polled == null) {
                        Preconditions.fail("finishedStrokes should only be polled on the UI thread, so it should not be empty here.");
                        return null;
                    }
                    Pair pair = (Pair) polled;
                    Stroke stroke = pair.source;
                    AndroidUtils.checkMainThread();
                    if (batch.strokes.get(stroke) instanceof NoOpPolicy) {
                        AndroidUtils.checkMainThread();
                        batch.strokes.put(stroke, new StrokeAdded(pair));
                    }
                }
            }
            // Locks are taken gate first, then the buffer lock. All presence flags are cleared and
            // the buffer is marked closed, with the unlock in finally so an exception cannot leave
            // it held.
            case 9: {
                TableData data = (TableData) this.receiver;
                Object gate = data.gate;
                synchronized (gate) {
                    SlotBuffer buf = (SlotBuffer) data.buffer.slots;
                    ReentrantLock lock = buf.lock;
                    lock.lock();
                    try {
                        boolean[] present = buf.present;
                        int len = present.length;
                        Arrays.fill(present, 0, len, false);
                        buf.closed = true;
                    } finally {
                        lock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                StrokeInputBatchNative batchNative = (StrokeInputBatchNative) this.receiver;
                return batchNative.create();
            }
            // Mode 11 and the default case both offer the same normal close event.
            case 11: {
                ChannelHolder holder = (ChannelHolder) this.receiver;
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
