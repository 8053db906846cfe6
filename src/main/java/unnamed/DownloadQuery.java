/*
 * Looks up a single downloads row and maps it to a DownloadEntity, or returns null when nothing
 * matches. caseIndex 0 matches on id and any other value matches on job_id. Both branches resolve
 * the same 22 columns by name and read them the same way, turning the text status into a
 * DownloadStatus with DownloadDao.parseStatus. Statements are closed in finally blocks, and any
 * throwable leaves unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadQuery implements u32 {
    /**
     * 0 selects the lookup by id; every other value selects the lookup by job_id.
     */
    public final int caseIndex;
    /**
     * The value bound to the single ?: a row id in case 0 and a job id otherwise.
     */
    public final int queryId;
    /**
     * Only checked for null before a status is parsed; parseStatus is called statically on the
     * class.
     */
    public final DownloadDao repository;

    /**
     * queryId comes first here, ahead of the DAO and the case selector.
     */
    public DownloadQuery(int queryId, DownloadDao repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queryId = queryId;
        this.repository = repository;
    }

    @Override
    public final Object l(Object connection) {
        try {
            switch (caseIndex) {
                case 0: {
                    int queryId = this.queryId;
                    DownloadDao repository = this.repository;
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // LIMIT 1 stops after the first match, so a single step decides the result.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM downloads WHERE id = ? LIMIT 1");
                    long bindValue = queryId;
                    Object result;
                    try {
                        stmt.bindLong(1, bindValue);
                        // getColumnIndexOrThrow resolves each column by name and throws if the
                        // result lacks it, before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                        int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "user_agent");
                        int referrerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "referrer");
                        int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mime_type");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "destination");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
                        int reasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "reason");
                        int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "system_id");
                        int receivedBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "received_bytes");
                        int totalBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_bytes");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_time");
                        int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "end_time");
                        int fileUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_uri");
                        int pausedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paused");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deleted");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
                        int remainingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remaining_time");
                        int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "job_id");
                        int incognitoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "incognito");
                        // step runs once: false means no matching row, and result stays null.
                        boolean hasRow = stmt.step();
                        Integer jobId = null;
                        result = null;
                        if (hasRow) {
                            // The (int) cast keeps the low 32 bits of the stored id.
                            int id = (int) stmt.getLong(idIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            String url = stmt.getText(urlIndex);
                            String userAgent = stmt.getText(userAgentIndex);
                            // referrer, reason, system_id, file_uri, remaining_time and job_id may
                            // be NULL and are tested with isNull. The other columns are read
                            // directly.
                            String referrer = stmt.isNull(referrerIndex) ? null : stmt.getText(referrerIndex);
                            String mimeType = stmt.getText(mimeTypeIndex);
                            String name = stmt.getText(nameIndex);
                            String destination = stmt.getText(destinationIndex);
                            String statusText = stmt.getText(statusIndex);
                            // getClass throws NullPointerException when repository is null, so a
                            // missing DAO fails here even though parseStatus is static.
                            repository.getClass();
                            // status is stored as text and parsed back into a DownloadStatus.
                            DownloadStatus status = DownloadDao.parseStatus(statusText);
                            String reason = stmt.isNull(reasonIndex) ? null : stmt.getText(reasonIndex);
                            // system_id and remaining_time keep their full long width as Long
                            // values.
                            Long systemId = stmt.isNull(systemIdIndex) ? null : Long.valueOf(stmt.getLong(systemIdIndex));
                            long receivedBytes = stmt.getLong(receivedBytesIndex);
                            long totalBytes = stmt.getLong(totalBytesIndex);
                            long startTime = stmt.getLong(startTimeIndex);
                            long endTime = stmt.getLong(endTimeIndex);
                            String fileUri = stmt.isNull(fileUriIndex) ? null : stmt.getText(fileUriIndex);
                            // paused, deleted and incognito are stored as integers; 0 is false and
                            // any nonzero value is true.
                            boolean paused = (int) stmt.getLong(pausedIndex) != 0;
                            boolean deleted = (int) stmt.getLong(deletedIndex) != 0;
                            long duration = stmt.getLong(durationIndex);
                            Long remainingTime = stmt.isNull(remainingTimeIndex) ? null : Long.valueOf(stmt.getLong(remainingTimeIndex));
                            // jobId stays null when the column is NULL and reaches the entity as
                            // null.
                            if (!stmt.isNull(jobIdIndex)) {
                                jobId = (int) stmt.getLong(jobIdIndex);
                                result = jobId;
                            }
                            boolean incognito = (int) stmt.getLong(incognitoIndex) != 0;
                            result = new DownloadEntity(id, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId, receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, duration, remainingTime, jobId, incognito);
                        }
                    } finally {
                        // The statement is closed on both paths after the entity has been built.
                        stmt.close();
                    }
                    return result;
                }
                default: {
                    int queryId = this.queryId;
                    DownloadDao repository = this.repository;
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Same mapping as case 0 but matched on job_id, so queryId is a job id here.
                    // With no ORDER BY, if several rows share a job id, LIMIT 1 returns whichever
                    // row SQLite yields first.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM downloads WHERE job_id = ? LIMIT 1");
                    long bindValue = queryId;
                    Object result;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                        int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "user_agent");
                        int referrerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "referrer");
                        int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mime_type");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "destination");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
                        int reasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "reason");
                        int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "system_id");
                        int receivedBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "received_bytes");
                        int totalBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_bytes");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_time");
                        int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "end_time");
                        int fileUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_uri");
                        int pausedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paused");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deleted");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
                        int remainingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remaining_time");
                        int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "job_id");
                        int incognitoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "incognito");
                        // As in case 0, one step decides between an entity and null.
                        boolean hasRow = stmt.step();
                        Integer jobId = null;
                        result = null;
                        if (hasRow) {
                            int id = (int) stmt.getLong(idIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            String url = stmt.getText(urlIndex);
                            String userAgent = stmt.getText(userAgentIndex);
                            String referrer = stmt.isNull(referrerIndex) ? null : stmt.getText(referrerIndex);
                            String mimeType = stmt.getText(mimeTypeIndex);
                            String name = stmt.getText(nameIndex);
                            String destination = stmt.getText(destinationIndex);
                            String statusText = stmt.getText(statusIndex);
                            // The same null check on the DAO as in case 0, done before the text
                            // status is parsed.
                            repository.getClass();
                            DownloadStatus status = DownloadDao.parseStatus(statusText);
                            String reason = stmt.isNull(reasonIndex) ? null : stmt.getText(reasonIndex);
                            Long systemId = stmt.isNull(systemIdIndex) ? null : Long.valueOf(stmt.getLong(systemIdIndex));
                            long receivedBytes = stmt.getLong(receivedBytesIndex);
                            long totalBytes = stmt.getLong(totalBytesIndex);
                            long startTime = stmt.getLong(startTimeIndex);
                            long endTime = stmt.getLong(endTimeIndex);
                            String fileUri = stmt.isNull(fileUriIndex) ? null : stmt.getText(fileUriIndex);
                            boolean paused = (int) stmt.getLong(pausedIndex) != 0;
                            boolean deleted = (int) stmt.getLong(deletedIndex) != 0;
                            long duration = stmt.getLong(durationIndex);
                            Long remainingTime = stmt.isNull(remainingTimeIndex) ? null : Long.valueOf(stmt.getLong(remainingTimeIndex));
                            if (!stmt.isNull(jobIdIndex)) {
                                jobId = (int) stmt.getLong(jobIdIndex);
                                result = jobId;
                            }
                            boolean incognito = (int) stmt.getLong(incognitoIndex) != 0;
                            result = new DownloadEntity(id, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId, receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, duration, remainingTime, jobId, incognito);
                        }
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The throw lets the compiler treat this path as
            // ended, and the original throwable reaches the caller unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so no cast runs here, and checked exceptions pass through l undeclared.
        throw (T) thrown;
    }
}
