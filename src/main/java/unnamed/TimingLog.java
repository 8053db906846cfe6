package unnamed;

import java.util.List;

/**
 * The internal log as the debug page's timing table reads it (DispatchCallback kind 21): its
 * entries as NamedDuration (message, time), newest first, as a reversed view of the log.
 */
public interface TimingLog {
    List getEntries();
}
