/*
 * Holds a task runner, a configuration object and the accessor returned by the WorkDatabase's y().
 * Loading the class creates a log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final TaskRunner scheduler;
    public final ActionModeHolder config;
    public final WorkSpecQuery workSpecDao;

    static {
        LogTag.create("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, TaskRunner scheduler, ActionModeHolder configuration) {
        this.scheduler = scheduler;
        this.config = configuration;
        this.workSpecDao = workDatabase.y();
    }
}
