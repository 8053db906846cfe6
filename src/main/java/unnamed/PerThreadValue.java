/*
 * Gives each thread its own value, created lazily on that thread's first get. The kind byte, fixed
 * at construction, chooses the value: a strict GMT date formatter, a Random, a float array, a
 * depth counter, a zero Long, or a registered ThreadState.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;
import kotlinx.serialization.internal.EnumSerializer;

public final class PerThreadValue extends ThreadLocal {

    public final byte kind;
    public PerThreadValue(byte b) {
        super();
        kind = b;
    }

    /**
     * Selects kind 2, an array of eight floats, whatever serializer is passed in.
     */
    public PerThreadValue(EnumSerializer enumValue) {
        super();
        kind = 2;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                // Each thread gets its own SimpleDateFormat because the class is not thread-safe;
                // non-lenient parsing rejects out-of-range fields.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setLenient(false);
                format.setTimeZone(Timezones.GMT);
                return format;
            case 1:
                return new Random();
            case 2:
                return new float[8];
            case 3:
                return new Random();
            case 4:
                RecursionDepth depth = new RecursionDepth();
                depth.depth = 0;
                return depth;
            case 5:
                return Long.valueOf(0L);
            // Any kind outside 0 to 5 creates a fresh ThreadState and registers it for the current
            // thread in ThreadRegistry.threads while holding that map's lock.
            default:
                Thread thread = Thread.currentThread();
                b70.I(thread);
                ThreadState threadState = new ThreadState();
                threadState.initialized = false;
                threadState.value = null;
                WeakHashMap map = ThreadRegistry.threads;
                thread = Thread.currentThread();
                synchronized (map) {
                    map.put(thread, threadState);
                }
                return threadState;
        }
    }
}
