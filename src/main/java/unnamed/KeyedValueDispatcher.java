/*
 * Sends the values of an iterator for a key to a ValueWriter: either the key takes them all in one
 * call, or, on a replayable key once the recursion guard passes depth 20, they are written one at
 * a time under the key's descriptor.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedValueDispatcher {
    /**
     * Fixed at construction: 0 turns dispatch into a no-op, and every other value takes the
     * default branch.
     */
    public final byte kind;

    public KeyedValueDispatcher(byte kind) {
        this.kind = kind;
    }

    private final void skipRemaining(TypedKey key, Iterator<?> iterator, ValueWriter writer) {
    }

    /**
     * For a non-zero kind the key must be sticky, or Checks.fail is called with "non repeating
     * key" and nothing is written.
     */
    public final void dispatch(TypedKey key, Iterator<?> iterator, ValueWriter writer) {
        switch (kind) {
            case 0:
                break;
            default:
                if (key.sticky) {
                    // Past this nesting depth values are written one by one.
                    if (key.replayable && ((RecursionDepth) RecursionDepth.RECURSION_GUARD.get()).depth > 20) {
                        while (iterator.hasNext()) {
                            writer.write(key.descriptor, iterator.next());
                        }
                    } else {
                        // This branch covers keys that are not replayable and depths of 20 or
                        // less; depth 21 on a replayable key takes the loop above instead.
                        key.dispatchAll(iterator, writer);
                    }
                } else {
                    Checks.fail("non repeating key");
                }
                break;
        }
    }
}
