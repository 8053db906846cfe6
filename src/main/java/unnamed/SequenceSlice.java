/*
 * Wraps a source sequence with a non-negative count and a mode byte. A mode-0 object folds later a
 * and b calls into one new object by adding count and n; any other mode compares n with count
 * instead. iterator passes this object to SequenceIterator and chooses the constructor by mode.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class SequenceSlice implements Sequence, Sliceable {
    public final Sequence source;
    public final int count;
    public final byte mode;

    public SequenceSlice(final Sequence source, final int count, final byte mode) {
        this.mode = mode;
        // Every mode rejects a negative count through Preconditions.checkNonNegative.
        switch (mode) {
            default: {
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Preconditions.checkNonNegative(count, "count must be non-negative, but was ", '.');
                    throw null;
                }
                break;
            }
            case 1: {
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Preconditions.checkNonNegative(count, "count must be non-negative, but was ", '.');
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final Sequence a(final int n) {
        switch (this.mode) {
            case 0: {
                final SequenceSlice current = this;
                final Sequence source = current.source;
                final int count = current.count;
                // Example: with count 3, a(4) yields nt5(source, 3, 7). If count + n overflows to
                // a negative int, this slice is wrapped instead of combined.
                final int i = count + n;
                if (i < 0) {
                    return new SequenceSlice(current, n, (byte)1);
                }
                return new nt5(source, count, i);
            }
            default: {
                // Example: with count 5, a(3) gives a new mode-1 slice with count 3, while a(8)
                // returns this unchanged.
                if (n < this.count) {
                    return new SequenceSlice(this.source, n, (byte)1);
                }
                return this;
            }
        }
    }

    @Override
    public final Sequence b(final int n) {
        switch (this.mode) {
            case 0: {
                // Example: with count 3, b(2) gives a mode-0 slice of source with count 5; if the
                // sum overflows, this object is nested instead.
                final int i = this.count + n;
                if (i < 0) {
                    return new SequenceSlice(this, n, (byte)0);
                }
                return new SequenceSlice(this.source, i, (byte)0);
            }
            default:
                // Example: with count 5, b(2) gives nt5(source, 2, 5), and b(5) or more gives
                // fw1.a.
                if (n >= this.count) {
                    return fw1.a;
                }
                return new nt5(this.source, n, this.count);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new SequenceIterator(this, (byte)0);
        }
    }
}
