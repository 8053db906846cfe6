/*
 * Room database callback that, each time the database opens, launches one background job in the
 * given AppScope on IoDispatcher. The kind picks the job: for kinds 0, 1 and the default case it
 * is a cleanup job given a cutoff timestamp, which is now minus a retention window. For kind 2 it
 * is a toolbar job that gets only the shared reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TimedCleanupAction extends RoomDatabase.Callback {
    /**
     * 0 uses the retention setting, 1 uses 30 days, 2 does toolbar setup, and any other value uses
     * 90 days.
     */
    public final int kind;
    public final AppScope scope;
    /**
     * Every launched job receives this shared reference.
     */
    public final Ref.ObjectRef state;

    public TimedCleanupAction(AppScope schemaMigration, Ref.ObjectRef buttonHolder, int i) {
        this.kind = i;
        this.scope = schemaMigration;
        this.state = buttonHolder;
    }

    @Override // androidx.room.RoomDatabase.Callback
    public final void onOpen(SupportSQLiteDatabase database) {
        int kind = this.kind;
        Ref.ObjectRef buttonHolder = this.state;
        AppScope schemaMigration = this.scope;
        Intrinsics.checkNotNullParameter(database, "");
        switch (kind) {
            case 0: {
                // Retention period in days from the settings, clamped to 0..180.
                HistoryPreferences settings = AppContainer.instance.getHistoryPreferences();
                // A stored 365 becomes 180 and a stored -5 becomes 0, so the cutoff is never more
                // than 180 days back and never in the future.
                int days = RangeUtils.clamp(((Number) settings.retentionDays.getValue(settings, HistoryPreferences.$$delegatedProperties[0])).intValue(), 0, 180);
                long currentTimeMillis = System.currentTimeMillis();
                kotlin.time.Duration.Companion marker = kotlin.time.Duration.Companion;
                // Seven days, for example, gives a cutoff of now minus 604,800,000 ms.
                long cutoff = currentTimeMillis - DurationUtils.toMillis(Durations.of(days, DurationUnit.DAYS));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The last DataCleaner argument, 0 here and 1 in the next case, is what tells the
                // two cleanup jobs apart.
                CoroutineLauncher.launch(schemaMigration, IoDispatcher.instance, null, new DataCleaner(this.state, cutoff, null, 0), 2);
                return;
            }
            case 1: {
                long currentTimeMillis = System.currentTimeMillis();
                kotlin.time.Duration.Companion marker = kotlin.time.Duration.Companion;
                // The window is fixed at 30 days, so the cutoff is now minus 2,592,000,000 ms.
                long cutoff = currentTimeMillis - DurationUtils.toMillis(Durations.of(30, DurationUnit.DAYS));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(schemaMigration, IoDispatcher.instance, null, new DataCleaner(this.state, cutoff, null, 1), 2);
                return;
            }
            case 2: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // This job gets no cutoff; it receives the shared reference and 17.
                CoroutineLauncher.launch(schemaMigration, IoDispatcher.instance, null, new ToolbarSetupContinuation(buttonHolder, null, 17), 2);
                return;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                kotlin.time.Duration.Companion marker = kotlin.time.Duration.Companion;
                // 90 days is 7,776,000,000 ms, which is beyond int range, so the arithmetic stays
                // in long.
                long cutoff = currentTimeMillis - DurationUtils.toMillis(Durations.of(90, DurationUnit.DAYS));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(schemaMigration, IoDispatcher.instance, null, new ExpiredEntryCleaner(buttonHolder, cutoff, null), 2);
                return;
            }
        }
    }
}
