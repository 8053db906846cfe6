package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Shared throw helpers: the iterators' exhausted next()/previous() (MapEntryIterator, ReadOnlyListIterator),
 * GlanceWidgetUtils' unreachable branch, a lifecycle state check (LifecycleEventRunnable) and the HTTP/2 frame
 * padding check (ViewDragUtil.validatePaddingLength). Each always throws.
 */
public final class ThrowNoSuchElement {
    private ThrowNoSuchElement() {
    }

    public static void throwIt() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Throws IllegalStateException with the message followed by the value, e.g. "... owner is RESUMED". */
    public static void failWith(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** A malformed frame: throws IOException with the message. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
