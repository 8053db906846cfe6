/*
 * Runs one database or preference job chosen by kind, all keyed on the same long cutoff. Kinds 0
 * and 3 to 8 each prepare one DELETE that removes rows of a single table whose timestamp column is
 * below the cutoff, and return Unit. Kind 1 just returns the cutoff, and kind 2 stores it as a
 * WorkManager preference. Every other kind selects WorkSpec rows enqueued at or after the cutoff,
 * newest first, and maps each row into a WorkSpec. Each prepared statement is closed in a finally
 * block, whether its branch finishes or throws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import java.util.Set;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.WorkInfo;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import androidx.work.Data;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import androidx.work.impl.model.WorkSpec;
import androidx.work.Constraints;
import androidx.work.BackoffPolicy;

public final class CleanupWork implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own cases, and any other value,
     * negative ones included, falls through to the WorkSpec query.
     */
    public final int kind;
    /**
     * The only value any branch binds or returns. Deletes use a strict less-than, so with a cutoff
     * of 1000 a row stamped 999 goes and one stamped 1000 stays. The default query uses >=, so it
     * includes a row stamped exactly 1000.
     */
    public final long cutoffTime;

    /**
     * Both fields are final, so one instance always performs the same job against the same cutoff
     * each time it is invoked.
     */
    public CleanupWork(int kind, long cutoffTime) {
        this.kind = kind;
        this.cutoffTime = cutoffTime;
    }

    /**
     * The argument must match the kind. Kinds 0, 3 to 8 and the default need a SQLiteConnection,
     * and kind 2 needs a PreferenceWriter. Kind 1 accepts anything and does not use it. A
     * mismatched type throws ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast happens before the null check. A wrong type throws ClassCastException,
                // while a null passes the cast and is rejected by checkNotNullParameter on the
                // next line.
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Removes bitmap rows whose last_requested_at is older than the cutoff. The ?
                // placeholder is filled by bindLong, whose index counts from 1 in SQLite.
                SQLiteStatement statement = db.prepare("DELETE FROM bitmap WHERE last_requested_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    // A single step executes the DELETE. Its boolean result is ignored because a
                    // delete yields no rows, and no count of deleted rows is returned.
                    statement.step();
                } finally {
                    // Closing in finally releases the prepared statement even when bind or step
                    // throws; the exception still propagates after the close.
                    statement.close();
                }
                // Callers get Unit rather than a count, so they cannot tell whether anything was
                // deleted.
                return Unit.INSTANCE;
            }
            case 1:
                // The argument is never touched, even if null, and the long comes back boxed as a
                // Long.
                return this.cutoffTime;
            case 7: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Same delete pattern as kind 0, but on settings and compared against updated_at
                // rather than a request time.
                SQLiteStatement statement = db.prepare("DELETE FROM settings WHERE updated_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Zoom rows are aged by created_at, the same column the search_query and
                // request_log branches use.
                SQLiteStatement statement = db.prepare("DELETE FROM zoom WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            // Case order in the switch has no effect. This kind writes cutoffTime under
            // WorkManager's last-cancel-all time (PreferenceDao.insertPreference) and returns null rather than Unit.
            case 2:
                ((androidx.work.impl.model.PreferenceDao) obj).insertPreference(new androidx.work.impl.model.Preference(androidx.work.impl.utils.PreferenceUtils.KEY_LAST_CANCEL_ALL_TIME_MS, this.cutoffTime));
                return null;
            case 3: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // History uses a column named time. As in every delete branch the comparison is
                // strict, so rows equal to the cutoff survive.
                SQLiteStatement statement = db.prepare("DELETE FROM history WHERE time < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Mapping rows are aged by last_requested_at, the same column as the bitmap
                // branch.
                SQLiteStatement statement = db.prepare("DELETE FROM mapping WHERE last_requested_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Search queries are removed by their created_at value.
                SQLiteStatement statement = db.prepare("DELETE FROM search_query WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SQLiteConnection db = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(db, "_connection");
                // Request log entries created before the cutoff are dropped with the same pattern.
                SQLiteStatement statement = db.prepare("DELETE FROM request_log WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.cutoffTime);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 9 and above and for negative kinds. The argument must again be
                // a non-null SQLiteConnection.
                SQLiteConnection conn = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(conn, "_connection");
                // Returns work rows enqueued at or after the cutoff whose stored state integer is
                // 2, 3 or 5, with the most recently enqueued first.
                SQLiteStatement _stmt = conn.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    _stmt.bindLong(1, this.cutoffTime);
                    // SELECT * fixes no column order, so each position is looked up by name once
                    // before the loop. A missing column throws here, before any row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                    int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "worker_class_name");
                    int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_merger_class_name");
                    int _columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input");
                    int _columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output");
                    int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial_delay");
                    int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval_duration");
                    int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flex_duration");
                    int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "run_attempt_count");
                    int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backoff_policy");
                    int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
                    int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_enqueue_time");
                    int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
                    int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_requested_at");
                    int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "run_in_foreground");
                    int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
                    int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period_count");
                    int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "generation");
                    int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
                    int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
                    int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stop_reason");
                    int _columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trace_tag");
                    int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions");
                    int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_network_type");
                    int _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required_network_request");
                    int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_charging");
                    int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_device_idle");
                    int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
                    int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
                    int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
                    int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
                    int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_uri_triggers");
                    // Stays empty rather than null when no row matches, so callers always get a
                    // list back.
                    ArrayList _result = new ArrayList();
                    // step advances to the next row and returns false once the rows run out, which
                    // ends the loop.
                    while (_stmt.step()) {
                        String _tmpId = _stmt.getText(_columnIndexOfId);
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and turned back into enums by WorkTypeConverters.
                        WorkInfo.State _tmpState = WorkTypeConverters.intToState((int) _stmt.getLong(_columnIndexOfState));
                        String _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                        // Input and output are serialized Data blobs, decoded for each row with
                        // Data.fromByteArray.
                        Data _tmpInput = Data.fromByteArray(_stmt.getBlob(_columnIndexOfInput));
                        Data _tmpOutput = Data.fromByteArray(_stmt.getBlob(_columnIndexOfOutput));
                        long _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                        long _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                        long _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                        // Integer fields are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits of any larger value.
                        int _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                        BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // 1 and 2 both give true and only 0 gives false.
                        boolean _tmpRunInForeground = ((int) _stmt.getLong(_columnIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                        int _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                        long _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                        int _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                        // trace_tag may be NULL in the table, so isNull is checked first and a
                        // NULL becomes a null String instead of being read as text.
                        String _tmpTraceTag = _stmt.isNull(_columnIndexOfTraceTag) ? null : _stmt.getText(_columnIndexOfTraceTag);
                        Integer _tmp = _stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions) ? null : (int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                        Boolean _tmpBackoffOnSystemInterruptions = _tmp == null ? null : _tmp.intValue() != 0;
                        NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                        // The required network request is stored as a blob and rebuilt by
                        // WorkTypeConverters alongside the plain network type.
                        NetworkRequestCompat _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest));
                        boolean _tmpRequiresCharging = ((int) _stmt.getLong(_columnIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                        // Content URI triggers come from a blob and are decoded into a Set.
                        Set _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers));
                        // The nine constraint columns, from network request to content URI
                        // triggers, are bundled into one Constraints before the WorkSpec is built.
                        Constraints _tmpConstraint = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        // The served WorkManager (2.10) WorkSpec takes no backoffOnSystemInterruptions argument.
                        _result.add(new WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraint, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag));
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the caller receives the list.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
