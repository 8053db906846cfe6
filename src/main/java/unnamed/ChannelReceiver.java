/*
 * Iterates a BufferedChannel in two steps: receive fetches the next element or learns that the
 * channel is closed, and receiveNext hands that element out. The two steps share the state field,
 * which holds EMPTY, CLOSED or the fetched element, so receive must come before each receiveNext.
 * Each fetch claims a global position from the channel counter and splits it into a segment id and
 * a cell. It then asks the channel to take that cell, retrying on new positions until it gets an
 * element, sees the channel closed, or has to suspend. While suspended, the coroutine continuation
 * sits in waiter until the channel resumes it with the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ChannelReceiver implements ResultCallback3 {
    public final BufferedChannel channel;
    /**
     * EMPTY before a fetch or after receiveNext consumes a value, CLOSED once the channel is seen
     * closed, and otherwise the fetched element waiting for receiveNext.
     */
    public Object state;
    /**
     * Non-null only while a receive is suspended inside the channel; it is cleared before the
     * coroutine resumes with a value.
     */
    public CancellableContinuationImpl waiter;

    public ChannelReceiver(BufferedChannel channel) {
        this.channel = channel;
        this.state = ChannelSymbols.EMPTY;
    }

    @Override
    public final void onResult(CountedNode segment, int index) {
        CancellableContinuationImpl waiter = this.waiter;
        if (waiter != null) {
            waiter.onCancellation(segment, index);
        }
    }

    /**
     * Returns Boolean true when an element is ready in state, false when the channel closed
     * normally, or the continuation's suspended result. A closed channel with a cause throws that
     * cause.
     */
    public final Object receive(ContinuationFrame frame) {
        try {
            Object state = this.state;
            Job2 empty = ChannelSymbols.EMPTY;
            boolean hasNext = true;
            // A value already in state, not yet taken by receiveNext, skips fetching, so repeated
            // calls return true without using up another channel position.
            if (state == empty || state == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.sendSegment;
                BufferedChannel channel = this.channel;
                ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
                while (true) {
                    if (channel.isClosed()) {
                        this.state = ChannelSymbols.CLOSED;
                        Throwable closeCause = channel.getCloseCause();
                        if (closeCause != null) {
                            int recovery = StackTraceRecovery.ENABLED;
                            throw closeCause;
                        }
                        hasNext = false;
                        break;
                    }
                    // getAndIncrement claims a unique position, so two receivers never try the
                    // same cell; a position skipped on retry is simply abandoned.
                    long counter = BufferedChannel.sendCounterUpdater.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    // Splits the position into segment and cell. With a segment size of 32,
                    // counter 70 maps to segment 2 (70 / 32) and cell 6 (70 % 32).
                    long segmentId = counter / segmentSize;
                    int cell = (int) (counter % segmentSize);
                    ChannelSegment current;
                    if (segment.id != segmentId) {
                        // A null result means the segment could not be found, so the loop claims a
                        // fresh position instead of waiting.
                        current = channel.findSegmentReceive(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // Passing null as the waiter means this attempt never parks; CELL_SUSPEND only
                    // reports that the cell is still empty.
                    Object result = channel.updateCellReceive(current, cell, counter, null);
                    Job2 cancelled = ChannelSymbols.CELL_CANCELLED;
                    if (result == cancelled) {
                        throw new IllegalStateException("unreachable");
                    }
                    Job2 retry = ChannelSymbols.CELL_RETRY;
                    if (result == retry) {
                        // Releases the segment only when the position is below the senders count,
                        // that is, when a sender has already been assigned that cell.
                        if (counter < channel.getSendersCount()) {
                            current.release();
                        }
                        segment = current;
                        continue;
                    }
                    // The cell was empty, so the attempt is repeated with this receiver
                    // registered, which lets the channel resume it later.
                    if (result == ChannelSymbols.CELL_SUSPEND) {
                        BufferedChannel suspendChannel = this.channel;
                        CancellableContinuationImpl continuation =
                                CommonUtils.detachHandler(LifecycleOwnerKt.intercepted(frame));
                        waiting: {
                            try {
                                // Set before updateCellReceive so that a sender that fills the
                                // cell at once can already find the continuation.
                                this.waiter = continuation;
                                Object suspendResult = suspendChannel.updateCellReceive(current, cell, counter, this);
                                // The receiver was cancelled while registering, so onResult
                                // performs the cleanup and no value is delivered.
                                if (suspendResult == cancelled) {
                                    onResult(current, cell);
                                } else {
                                    if (suspendResult == retry) {
                                        if (counter < suspendChannel.getSendersCount()) {
                                            current.release();
                                        }
                                        ChannelSegment retrySegment =
                                                (ChannelSegment) BufferedChannel.sendSegment.get(suspendChannel);
                                        while (true) {
                                            // The retry loop repeats the first loop's steps, but
                                            // with this receiver as the waiter and with results
                                            // delivered by resuming the continuation instead of
                                            // returning.
                                            if (suspendChannel.isClosed()) {
                                                CancellableContinuationImpl pending = this.waiter;
                                                Intrinsics.checkNotNull(pending);
                                                this.waiter = null;
                                                this.state = ChannelSymbols.CLOSED;
                                                Throwable closeCause = channel.getCloseCause();
                                                if (closeCause == null) {
                                                    pending.resume(Boolean.FALSE);
                                                    // A normal close resumes the waiter with false, so
                                                    // the caller sees the end of the elements rather
                                                    // than an error.
                                                    break waiting;
                                                }
                                                // A close with a cause resumes the waiter with a
                                                // failure result, so the caller's await rethrows
                                                // that cause.
                                                pending.resume(Closeables.createFailure(closeCause));
                                                break waiting;
                                            }
                                            long retryCounter = BufferedChannel.sendCounterUpdater.getAndIncrement(suspendChannel);
                                            long retrySize = ChannelSymbols.SEGMENT_SIZE;
                                            long retryId = retryCounter / retrySize;
                                            int retryCell = (int) (retryCounter % retrySize);
                                            if (retrySegment.id != retryId) {
                                                ChannelSegment found = suspendChannel.findSegmentReceive(retryId, retrySegment);
                                                if (found == null) {
                                                    continue;
                                                }
                                                retrySegment = found;
                                            }
                                            Object retryResult =
                                                    suspendChannel.updateCellReceive(retrySegment, retryCell, retryCounter, this);
                                            if (retryResult == ChannelSymbols.CELL_CANCELLED) {
                                                onResult(retrySegment, retryCell);
                                                break waiting;
                                            }
                                            if (retryResult == ChannelSymbols.CELL_RETRY) {
                                                if (retryCounter < suspendChannel.getSendersCount()) {
                                                    retrySegment.release();
                                                }
                                                continue;
                                            }
                                            if (retryResult == ChannelSymbols.CELL_SUSPEND) {
                                                // With a waiter registered, the channel is expected
                                                // to park the receiver rather than report suspension
                                                // again.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            retrySegment.release();
                                            // The received element is kept in state, and the
                                            // waiter is cleared before resuming with true.
                                            this.state = retryResult;
                                            this.waiter = null;
                                            break;
                                        }
                                    } else {
                                        current.release();
                                        this.state = suspendResult;
                                        this.waiter = null;
                                    }
                                    // Reached only when an element was stored in state; every
                                    // close or cancellation path leaves through break waiting and
                                    // skips this resume.
                                    continuation.resumeValue(Boolean.TRUE, null);
                                }
                            } catch (Throwable e) {
                                // On any failure the reusable continuation is released before the
                                // exception propagates.
                                continuation.releaseReusable();
                                throw e;
                            }
                        }
                        // Either the value that was already delivered or the coroutine's suspended
                        // marker.
                        return continuation.getResult();
                    }
                    // The cell yielded an element at once, so no continuation is created.
                    current.release();
                    this.state = result;
                    break;
                }
            }
            return hasNext;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the element stored by receive and resets state to EMPTY, so the next element needs
     * another receive call.
     */
    public final Object receiveNext() {
        try {
            Object state = this.state;
            Job2 empty = ChannelSymbols.EMPTY;
            if (state == empty) {
                // Calling this twice without a receive in between also lands here, because the
                // first call already reset state to EMPTY.
                throw new IllegalStateException("`hasNext()` has not been invoked");
            } else {
                this.state = empty;
                if (state == ChannelSymbols.CLOSED) {
                    // After a close, receiveNext throws: getCloseCauseOrThrow supplies the
                    // exception to throw.
                    Throwable closeCauseOrThrow = this.channel.getCloseCauseOrThrow();
                    int i = StackTraceRecovery.ENABLED;
                    throw closeCauseOrThrow;
                } else {
                    return state;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the compiler requires no throws clause for the checked
        // exception.
        throw (T) thrown;
    }

}
