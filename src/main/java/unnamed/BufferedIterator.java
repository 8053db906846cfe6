/*
 * Read-only iterator that computes each element lazily. Subclasses implement computeNext, which
 * stores nextValue and sets state to 1, or sets state to 2 when no elements remain. hasNext and
 * next call computeNext only when no value is buffered, and next clears the buffer after handing
 * the value out.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class BufferedIterator implements Iterator, KMappedMarker {
    // 0 = not computed, 1 = value ready, 2 = done, 3 = computing
    public byte state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            if (b == 1) {
                return true;
            }
            if (b != 2) {
                StateChecks.failState("hasNext called when the iterator is in the FAILED state.");
            }
            return false;
        }
        // Marks the iterator as computing before the call. If computeNext neither readies a value
        // nor finishes, state stays 3, so hasNext returns false here and a later hasNext call
        // reports the failed state.
        this.state = (byte) 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b != 1) {
            if (b == 2) {
                ExceptionLogger.throwNoSuchElement();
                return null;
            }
            this.state = (byte) 3;
            computeNext();
            if (this.state != 1) {
                ExceptionLogger.throwNoSuchElement();
                return null;
            }
        }
        // Resets to 0 so that the next hasNext or next call computes a fresh element.
        this.state = (byte) 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
