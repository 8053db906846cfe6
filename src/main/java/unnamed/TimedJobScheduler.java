/*
 * Holds a context and four collaborators passed to the constructor, plus a shared five-second
 * TIMEOUT computed once when the class is loaded.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import android.content.Context;

public final class TimedJobScheduler implements SchedulerService {

    public final Context context;

    public final EventSink clock;

    public final FileLogger transport;

    public final WorkRunner scheduler;

    public final Bus preferences;

    public static final long TIMEOUT;

    public TimedJobScheduler(Context context, EventSink clock, FileLogger transport, WorkRunner scheduler, Bus preferences) {
        this.context = context;
        this.clock = clock;
        this.transport = transport;
        this.scheduler = scheduler;
        this.preferences = preferences;
    }

    static {
        Duration.Companion durationCompanion = Duration.Companion;
        // Kotlin's Duration is an inline value class, so from Java this arrives as Duration's
        // encoded long, not as a plain count of seconds or milliseconds.
        TIMEOUT = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }
}
