/*
 * Coroutine body that reads running downloads from the downloads table over an SQLite connection,
 * in two variants. Variant 0 selects RUNNING rows with no system_id; any other variant selects
 * RUNNING rows that have one. invoke builds a fresh copy through create, which stores the
 * connection argument in database, and runs invokeSuspend on that copy with Unit. invokeSuspend
 * hands the incoming result to a check, prepares the statement and maps each row into a
 * DownloadEntity. It returns the resulting list and closes the statement on every path.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunningDownloadsQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The SQLiteConnection the query runs on. create sets it on the new instance, never on the
     * receiver.
     */
    public Object database;
    /**
     * Selects the query: 0 for rows without system_id, any other value for rows with one. create
     * copies it to each new instance.
     */
    public final byte variant;
    public final DownloadStatusCodec statusMapper;

    public RunningDownloadsQuery(DownloadStatusCodec statusMapper, Continuation continuation, byte variant) {
        // Arity 2 matches the (database, continuation) pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.statusMapper = statusMapper;
    }

    @Override
    public final Object invoke(Object database, Object continuation) {
        switch (this.variant) {
            case 0:
                // invoke never runs the body on this instance. create builds a copy with database
                // set, so the receiver's own fields stay unchanged between calls.
                return ((RunningDownloadsQuery) create(database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RunningDownloadsQuery) create(database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object database, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The copy keeps the variant, so it runs the same query as the receiver.
                RunningDownloadsQuery orphanSystemFilesQuery = new RunningDownloadsQuery(this.statusMapper, continuation, (byte) 0);
                orphanSystemFilesQuery.database = database;
                return orphanSystemFilesQuery;
            default:
                RunningDownloadsQuery orphanSystemFilesQuery2 = new RunningDownloadsQuery(this.statusMapper, continuation, (byte) 1);
                orphanSystemFilesQuery2.database = database;
                return orphanSystemFilesQuery2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // database must hold an androidx.sqlite SQLiteConnection; any other object fails
                // this cast with ClassCastException.
                androidx.sqlite.SQLiteConnection localCommand = (androidx.sqlite.SQLiteConnection) this.database;
                FragmentUtils.unwrapAndThrow(result);
                // The query is a fixed literal with no bound parameters. IS NULL limits it to
                // running downloads without a system id.
                androidx.sqlite.SQLiteStatement localQuery = localCommand.prepare("SELECT * FROM downloads WHERE status = 'RUNNING' AND system_id IS NULL");
                // The finally block closes the statement whether the loop completes or a column
                // lookup or read throws.
                try {
                    // Each lookup throws if its column is missing, so a schema mismatch surfaces
                    // before any row is read. This first index supplies the int row key of each
                    // entity.
                    int unnamedColumnIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "");
                    int createdAtIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "created_at");
                    int urlIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "url");
                    int userAgentIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "user_agent");
                    int referrerIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "referrer");
                    int mimeTypeIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "mime_type");
                    int nameIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "name");
                    int destinationIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "destination");
                    int statusIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "status");
                    int reasonIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "reason");
                    int systemIdIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "system_id");
                    int receivedBytesIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "received_bytes");
                    int totalBytesIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "total_bytes");
                    int startTimeIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "start_time");
                    int endTimeIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "end_time");
                    int fileUriIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "file_uri");
                    int pausedIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "paused");
                    int deletedIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "deleted");
                    int fileNotFoundIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "file_not_found");
                    int durationIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "duration");
                    int remainingTimeIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "remaining_time");
                    int jobIdIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "job_id");
                    int incognitoIndex = ClipboardUtils.getColumnIndexOrThrow(localQuery, "incognito");
                    // Raw list of DownloadEntity. If no row matches it stays empty, so callers get
                    // an empty list rather than null.
                    ArrayList downloads = new ArrayList();
                    // Each step() advances one row and returns false after the last, which ends
                    // the loop.
                    while (localQuery.step()) {
                        // The 64-bit value is narrowed to int. A key above Integer.MAX_VALUE
                        // wraps, e.g. 2147483648 becomes -2147483648.
                        int rowKey = (int) localQuery.getLong(unnamedColumnIndex);
                        long createdAt = localQuery.getLong(createdAtIndex);
                        String url = localQuery.getText(urlIndex);
                        String userAgent = localQuery.getText(userAgentIndex);
                        // Only referrer, reason, system_id, file_uri, remaining_time and job_id go
                        // through isNull. The other text columns are read directly.
                        String referrer = localQuery.isNull(referrerIndex) ? null : localQuery.getText(referrerIndex);
                        String mimeType = localQuery.getText(mimeTypeIndex);
                        String name = localQuery.getText(nameIndex);
                        String destination = localQuery.getText(destinationIndex);
                        DownloadStatus status = DownloadDao.parseStatus(localQuery.getText(statusIndex));
                        String reason = localQuery.isNull(reasonIndex) ? null : localQuery.getText(reasonIndex);
                        // Boxed to Long so that a missing system_id stays null instead of becoming
                        // 0.
                        Long systemId = localQuery.isNull(systemIdIndex) ? null : Long.valueOf(localQuery.getLong(systemIdIndex));
                        long receivedBytes = localQuery.getLong(receivedBytesIndex);
                        long totalBytes = localQuery.getLong(totalBytesIndex);
                        long startTime = localQuery.getLong(startTimeIndex);
                        long endTime = localQuery.getLong(endTimeIndex);
                        String fileUri = localQuery.isNull(fileUriIndex) ? null : localQuery.getText(fileUriIndex);
                        // Flags are stored as integers: any non-zero value, e.g. 1 or 2, reads as
                        // true, and 0 as false.
                        boolean paused = ((int) localQuery.getLong(pausedIndex)) != 0;
                        boolean deleted = ((int) localQuery.getLong(deletedIndex)) != 0;
                        boolean fileNotFound = ((int) localQuery.getLong(fileNotFoundIndex)) != 0;
                        // duration is read as a plain long, while remaining_time and job_id become
                        // null when absent. job_id is narrowed to int like the row key, and
                        // incognito is decoded like the other flags.
                        downloads.add(new DownloadEntity(rowKey, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId, receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, fileNotFound, localQuery.getLong(durationIndex), localQuery.isNull(remainingTimeIndex) ? null : Long.valueOf(localQuery.getLong(remainingTimeIndex)), localQuery.isNull(jobIdIndex) ? null : Integer.valueOf((int) localQuery.getLong(jobIdIndex)), ((int) localQuery.getLong(incognitoIndex)) != 0));
                    }
                    // Returned from inside try, so the finally close runs after the list is fully
                    // built.
                    return downloads;
                } finally {
                    localQuery.close();
                }
            default:
                // This branch repeats variant 0's cast, result check and row mapping; only the
                // WHERE clause differs.
                androidx.sqlite.SQLiteConnection systemCommand = (androidx.sqlite.SQLiteConnection) this.database;
                FragmentUtils.unwrapAndThrow(result);
                // IS NOT NULL limits this branch to running downloads that carry a system id, the
                // complement of variant 0 among RUNNING rows.
                androidx.sqlite.SQLiteStatement systemQuery = systemCommand.prepare("SELECT * FROM downloads WHERE status = 'RUNNING' AND system_id IS NOT NULL");
                try {
                    // Indices are resolved once before stepping and reused for every row.
                    int unnamedColumnIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "");
                    int createdAtIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "created_at");
                    int urlIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "url");
                    int userAgentIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "user_agent");
                    int referrerIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "referrer");
                    int mimeTypeIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "mime_type");
                    int nameIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "name");
                    int destinationIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "destination");
                    int statusIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "status");
                    int reasonIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "reason");
                    int systemIdIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "system_id");
                    int receivedBytesIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "received_bytes");
                    int totalBytesIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "total_bytes");
                    int startTimeIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "start_time");
                    int endTimeIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "end_time");
                    int fileUriIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "file_uri");
                    int pausedIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "paused");
                    int deletedIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "deleted");
                    int fileNotFoundIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "file_not_found");
                    int durationIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "duration");
                    int remainingTimeIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "remaining_time");
                    int jobIdIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "job_id");
                    int incognitoIndex = ClipboardUtils.getColumnIndexOrThrow(systemQuery, "incognito");
                    ArrayList downloads = new ArrayList();
                    while (systemQuery.step()) {
                        // Row key narrowing, nullable columns and flag decoding follow the same
                        // rules as in variant 0.
                        int rowKey = (int) systemQuery.getLong(unnamedColumnIndex);
                        long createdAt = systemQuery.getLong(createdAtIndex);
                        String url = systemQuery.getText(urlIndex);
                        String userAgent = systemQuery.getText(userAgentIndex);
                        String referrer = systemQuery.isNull(referrerIndex) ? null : systemQuery.getText(referrerIndex);
                        String mimeType = systemQuery.getText(mimeTypeIndex);
                        String name = systemQuery.getText(nameIndex);
                        String destination = systemQuery.getText(destinationIndex);
                        DownloadStatus status = DownloadDao.parseStatus(systemQuery.getText(statusIndex));
                        String reason = systemQuery.isNull(reasonIndex) ? null : systemQuery.getText(reasonIndex);
                        Long systemId = systemQuery.isNull(systemIdIndex) ? null : Long.valueOf(systemQuery.getLong(systemIdIndex));
                        long receivedBytes = systemQuery.getLong(receivedBytesIndex);
                        long totalBytes = systemQuery.getLong(totalBytesIndex);
                        long startTime = systemQuery.getLong(startTimeIndex);
                        long endTime = systemQuery.getLong(endTimeIndex);
                        String fileUri = systemQuery.isNull(fileUriIndex) ? null : systemQuery.getText(fileUriIndex);
                        boolean paused = ((int) systemQuery.getLong(pausedIndex)) != 0;
                        boolean deleted = ((int) systemQuery.getLong(deletedIndex)) != 0;
                        boolean fileNotFound = ((int) systemQuery.getLong(fileNotFoundIndex)) != 0;
                        // The entity constructor takes 23 values in this exact order, one per
                        // looked-up column. A change to it means updating both branches.
                        downloads.add(new DownloadEntity(rowKey, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId, receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, fileNotFound, systemQuery.getLong(durationIndex), systemQuery.isNull(remainingTimeIndex) ? null : Long.valueOf(systemQuery.getLong(remainingTimeIndex)), systemQuery.isNull(jobIdIndex) ? null : Integer.valueOf((int) systemQuery.getLong(jobIdIndex)), ((int) systemQuery.getLong(incognitoIndex)) != 0));
                    }
                    return downloads;
                } finally {
                    // Closes the statement even when a lookup or read fails partway through the
                    // rows.
                    systemQuery.close();
                }
        }
    }
}
