/*
 * Room data-access object for DownloadEntity rows. Each write wraps its entity or collection in a
 * task tagged with a mode number and hands it, with the database, to RangeUtils.execute, and raw
 * queries go through QueryRunner the same way. Every task is given this DAO, which also holds the
 * adapters built in the constructor. readDownloadInfo turns one result row into a DownloadEntity,
 * using parseStatus on the status column, and statusToString gives the text form of a status.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Collection;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

public final class DownloadDao implements DaoBase {

    /**
     * Database that every task and raw query in this DAO runs against.
     */
    public final RoomDatabase database;

    /**
     * Built with this DAO and mode 0; a second instance with mode 1 goes into batchStatement.
     */
    public final DownloadInsertAdapter insertAdapter;

    public final EntityStatementBinder statementBinder;

    /**
     * Built with this DAO and mode 0; a second instance with mode 1 goes into batchStatement.
     */
    public final DownloadUpdateAdapter updateAdapter;

    /**
     * Room's insert-or-update pairing of a mode-1 insert adapter with a mode-1 update adapter.
     */
    public final EntityUpsertAdapter batchStatement;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DownloadInsertAdapter(this, 0);
        this.statementBinder = new EntityStatementBinder(12);
        this.updateAdapter = new DownloadUpdateAdapter(this, 0);
        this.batchStatement = new EntityUpsertAdapter(new DownloadInsertAdapter(this, 1), new DownloadUpdateAdapter(this, 1));
    }

    /**
     * Reverses statusToString for the four known names. Matching is exact and case-sensitive, so
     * "running" or any other text reaches the IllegalArgumentException, and a null value makes the
     * string switch throw NullPointerException.
     */
    public static DownloadStatus parseStatus(String value) {
        switch (value) {
            case "RUNNING":
                return DownloadStatus.RUNNING;
            case "CANCELED":
                return DownloadStatus.CANCELED;
            case "COMPLETED":
                return DownloadStatus.COMPLETED;
            case "FAILED":
                return DownloadStatus.FAILED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Maps the current row of statement to a DownloadEntity by column name, so column order does
     * not matter and a result without the optional columns still reads. An index of -1 means the
     * column is absent: url, user_agent, mime_type, name, destination and status then throw
     * IllegalStateException, numeric columns fall back to 0 or false, and nullable columns yield
     * null.
     */
    public static DownloadEntity readDownloadInfo(SQLiteStatement statement) {
        int idIndex = StatementUtils.getColumnIndex(statement, "id");
        int createdAtIndex = StatementUtils.getColumnIndex(statement, "created_at");
        int urlIndex = StatementUtils.getColumnIndex(statement, "url");
        int userAgentIndex = StatementUtils.getColumnIndex(statement, "user_agent");
        int referrerIndex = StatementUtils.getColumnIndex(statement, "referrer");
        int mimeTypeIndex = StatementUtils.getColumnIndex(statement, "mime_type");
        int nameIndex = StatementUtils.getColumnIndex(statement, "name");
        int destinationIndex = StatementUtils.getColumnIndex(statement, "destination");
        int statusIndex = StatementUtils.getColumnIndex(statement, "status");
        int reasonIndex = StatementUtils.getColumnIndex(statement, "reason");
        int systemIdIndex = StatementUtils.getColumnIndex(statement, "system_id");
        int receivedBytesIndex = StatementUtils.getColumnIndex(statement, "received_bytes");
        int totalBytesIndex = StatementUtils.getColumnIndex(statement, "total_bytes");
        int startTimeIndex = StatementUtils.getColumnIndex(statement, "start_time");
        int endTimeIndex = StatementUtils.getColumnIndex(statement, "end_time");
        int fileUriIndex = StatementUtils.getColumnIndex(statement, "file_uri");
        int pausedIndex = StatementUtils.getColumnIndex(statement, "paused");
        int deletedIndex = StatementUtils.getColumnIndex(statement, "deleted");
        int durationIndex = StatementUtils.getColumnIndex(statement, "duration");
        int remainingTimeIndex = StatementUtils.getColumnIndex(statement, "remaining_time");
        int jobIdIndex = StatementUtils.getColumnIndex(statement, "job_id");
        int incognitoIndex = StatementUtils.getColumnIndex(statement, "incognito");
        int id;
        if (idIndex == -1) {
            id = 0;
        } else {
            // id is read as a long and narrowed to int, so a stored 4294967297 comes back as 1.
            id = (int) statement.getLong(idIndex);
        }
        long createdAt = createdAtIndex == -1 ? 0L : statement.getLong(createdAtIndex);
        if (urlIndex == -1) {
            throw new IllegalStateException("Missing column 'url' for a NON-NULL value, column not found in result.");
        }
        String url = statement.getText(urlIndex);
        if (userAgentIndex == -1) {
            throw new IllegalStateException("Missing column 'user_agent' for a NON-NULL value, column not found in result.");
        }
        String userAgent = statement.getText(userAgentIndex);
        // Nullable text columns yield null both when the column is absent and when the row holds
        // SQL NULL.
        String referrer = referrerIndex == -1 || statement.isNull(referrerIndex) ? null : statement.getText(referrerIndex);
        if (mimeTypeIndex == -1) {
            throw new IllegalStateException("Missing column 'mime_type' for a NON-NULL value, column not found in result.");
        }
        String mimeType = statement.getText(mimeTypeIndex);
        if (nameIndex == -1) {
            throw new IllegalStateException("Missing column 'name' for a NON-NULL value, column not found in result.");
        }
        String name = statement.getText(nameIndex);
        if (destinationIndex == -1) {
            throw new IllegalStateException("Missing column 'destination' for a NON-NULL value, column not found in result.");
        }
        String destination = statement.getText(destinationIndex);
        if (statusIndex == -1) {
            throw new IllegalStateException("Missing column 'status' for a NON-NULL value, column not found in result.");
        }
        // The stored text must be one of parseStatus's four names, or reading the row throws
        // IllegalArgumentException.
        DownloadStatus status = parseStatus(statement.getText(statusIndex));
        String reason = reasonIndex == -1 || statement.isNull(reasonIndex) ? null : statement.getText(reasonIndex);
        Long systemId = systemIdIndex == -1 || statement.isNull(systemIdIndex) ? null : Long.valueOf(statement.getLong(systemIdIndex));
        long receivedBytes = receivedBytesIndex == -1 ? 0L : statement.getLong(receivedBytesIndex);
        long totalBytes = totalBytesIndex == -1 ? 0L : statement.getLong(totalBytesIndex);
        long startTime = startTimeIndex == -1 ? 0L : statement.getLong(startTimeIndex);
        long endTime = endTimeIndex == -1 ? 0L : statement.getLong(endTimeIndex);
        String fileUri = fileUriIndex == -1 || statement.isNull(fileUriIndex) ? null : statement.getText(fileUriIndex);
        // The long is narrowed to int before the zero test, so a nonzero value whose low 32 bits
        // are zero, such as 4294967296, reads as false.
        boolean paused = pausedIndex == -1 ? false : (int) statement.getLong(pausedIndex) != 0;
        boolean deleted = deletedIndex == -1 ? false : (int) statement.getLong(deletedIndex) != 0;
        long duration = durationIndex != -1 ? statement.getLong(durationIndex) : 0L;
        Long remainingTime = remainingTimeIndex == -1 || statement.isNull(remainingTimeIndex) ? null : Long.valueOf(statement.getLong(remainingTimeIndex));
        // job_id follows the same absent-or-NULL rule as the other nullable columns and is
        // narrowed to int like id.
        Integer jobId = jobIdIndex != -1 && !statement.isNull(jobIdIndex) ? Integer.valueOf((int) statement.getLong(jobIdIndex)) : null;
        boolean incognito = incognitoIndex != -1 && (int) statement.getLong(incognitoIndex) != 0;
        return new DownloadEntity(id, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId,
                receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, duration, remainingTime, jobId,
                incognito);
    }

    /**
     * Maps by ordinal, so it depends on the enum's declaration order: 0 RUNNING, 1 COMPLETED, 2
     * CANCELED, 3 FAILED. Any other ordinal throws NoWhenBranchMatchedException, and a null status
     * throws NullPointerException at ordinal().
     */
    public static final String statusToString(DownloadDao dao, DownloadStatus status) {
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "FAILED";
                }
                return "CANCELED";
            }
            return "COMPLETED";
        }
        return "RUNNING";
    }

    /**
     * Runs a DownloadBatchTask in mode 2 with execute flags false then true. A COROUTINE_SUSPENDED
     * marker is passed back so the caller suspends; any finished result is replaced by
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object deleteAll(Collection collection, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new DownloadBatchTask(this, collection, 2));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * DownloadBatchTask mode 0, with the same suspend-or-Unit handling as deleteAll.
     */
    @Override
    public final Object updateAll(Collection collection, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new DownloadBatchTask(this, collection, 0));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Unlike deleteAll, execute's result is returned unchanged rather than replaced by UnitResult.
     */
    @Override
    public final Object insertAll(Collection collection, Continuation continuation) {
        // The mode numbers are DownloadBatchTask's own: insertAll passes 3 and upsertAll 1, the reverse
        // of InsertTask's in TaskDao.
        return RangeUtils.execute(continuation, this.database, false, true, new DownloadBatchTask(this, collection, 3));
    }

    /**
     * Casts model to DownloadEntity, so any other type throws ClassCastException; runs
     * DownloadEntityTask mode 0 and returns execute's result as is.
     */
    @Override
    public final Object upsert(Object model, Continuation continuation) {
        DownloadEntity entity = (DownloadEntity) model;
        return RangeUtils.execute(continuation, this.database, false, true, new DownloadEntityTask(this, entity, 0));
    }

    /**
     * DownloadEntityTask mode 1; the result is replaced by UnitResult unless the call suspends.
     */
    @Override
    public final Object update(Object model, Continuation continuation) {
        DownloadEntity entity = (DownloadEntity) model;
        Object result = RangeUtils.execute(continuation, this.database, false, true, new DownloadEntityTask(this, entity, 1));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * DownloadBatchTask mode 1; execute's result is returned unchanged.
     */
    @Override
    public final Object upsertAll(Collection collection, Continuation continuation) {
        return RangeUtils.execute(continuation, this.database, false, true, new DownloadBatchTask(this, collection, 1));
    }

    /**
     * DownloadEntityTask mode 3; the result is replaced by UnitResult unless the call suspends.
     */
    @Override
    public final Object delete(Object model, Continuation continuation) {
        DownloadEntity entity = (DownloadEntity) model;
        Object result = RangeUtils.execute(continuation, this.database, false, true, new DownloadEntityTask(this, entity, 3));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * DownloadEntityTask mode 2; execute's result is returned unchanged.
     */
    @Override
    public final Object insert(Object model, Continuation continuation) {
        DownloadEntity entity = (DownloadEntity) model;
        return RangeUtils.execute(continuation, this.database, false, true, new DownloadEntityTask(this, entity, 2));
    }

    /**
     * Copies the supplied query into a RoomRawQuery and runs it through QueryRunner mode 5. Unlike
     * the writes, execute's flags here are true then false.
     */
    @Override
    public final Object execute(SupportSQLiteQuery holder, Continuation continuation) {
        TreeMap queryPool = DatabaseConstants.queryPool;
        RoomRawQuery query = RoomSQLiteQuery.copyFrom(holder).toRoomRawQuery();
        String sql = query.getSql();
        QueryRunner runner = new QueryRunner(sql, query, 5);
        return RangeUtils.execute(continuation, this.database, true, false, runner);
    }
}
