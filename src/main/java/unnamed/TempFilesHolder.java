// The start path's temporary-files holder (ShortcutStore.tempFiles): BerryApplication launches
// TempFilesCleaner kind 1 in its scope; TempFilesCleaner.kt's cleanTempFiles reads its directories,
// events and logger. Members from those calls.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TempFilesHolder {
    public final FileCache directories;
    public final EventSink events;
    public final FileLogger logger;
    public final CoroutineScope scope;

    public TempFilesHolder(FileCache directories, EventSink events, FileLogger logger, CoroutineScope scope) {
        this.directories = directories;
        this.events = events;
        this.logger = logger;
        this.scope = scope;
    }
}
