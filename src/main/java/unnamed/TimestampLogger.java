package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The internal log kept in memory for the internal log page: timestamped messages. A time of -1
 * means "now" (ElapsedTimer's clock, nanoseconds). Each change pushes a new mark into flow so
 * observers refresh.
 */
public class TimestampLogger implements FileLogger, Logger3, TimingLog {
    public final List<LogEntry> entries = new CopyOnWriteArrayList<>();
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(ElapsedTimer.elapsedNanos());

    public final void write(long time, String message) {
        long now = ElapsedTimer.elapsedNanos();
        entries.add(new LogEntry(time == -1L ? now : time, message));
        flow.setValue(now);
    }

    public final void record(long time, String message) {
        write(time, message);
    }

    public final void logWithTimestamp(long time, String message) {
        write(time, message);
    }

    /** The entries as the debug page's timing table reads them: message and time, newest first. */
    @Override
    public final List getEntries() {
        List<NamedDuration> timings = new ArrayList<>(entries.size());
        for (LogEntry entry : entries) {
            timings.add(new NamedDuration(entry.message, entry.time));
        }
        return ListUtils.asReversed(timings);
    }

    /** The same line under the name the process tracker's warm-up log calls (CoroutineTask4 kind 24). */
    public final void log(long time, String message) {
        write(time, message);
    }
}
