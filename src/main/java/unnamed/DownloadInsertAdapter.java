/*
 * Binds one DownloadEntity to the 22 parameters of an INSERT into the downloads table, and the
 * variant picks the statement: 0 gives INSERT OR ABORT and any other value gives a plain INSERT.
 * Room's EntityInsertAdapter prepares the createQuery text and then calls bind for each entity, so
 * the bind positions must follow that column list exactly. Both branches of bind bind the same
 * values in the same order. The status is turned into text by DownloadStatusCodec, using the
 * converter object held by the adapter.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInsertAdapter extends EntityInsertAdapter {
    /**
     * Passed unchanged to DownloadStatusCodec.statusToString on every bind; nothing else in this
     * class reads it.
     */
    public final Object converter;
    // Selects the conflict strategy of the insert.
    public final int variant;

    /**
     * Both arguments are stored as given; variant is not range-checked, so every value other than
     * 0 selects the plain INSERT.
     */
    public DownloadInsertAdapter(Object converter, int variant) {
        this.variant = variant;
        this.converter = converter;
    }

    /**
     * Positions 1 to 22 follow the column list of createQuery. Referrer, reason, systemId,
     * fileUri, remainingTime and jobId bind SQL NULL when absent, and the three Boolean flags bind
     * 1 or 0.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0: {
                // The cast runs before the null checks, so an entity of the wrong type fails with
                // ClassCastException. A null entity passes the cast and is rejected by the check
                // below before anything is bound.
                DownloadEntity downloadEntity = (DownloadEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(downloadEntity, "entity");
                // The id is bound as a plain long, but the query wraps this placeholder in
                // nullif(?, 0). An id of 0 is therefore written as NULL, while an id of 7 is
                // written as 7.
                statement.bindLong(1, downloadEntity.id);
                statement.bindLong(2, downloadEntity.createdAt);
                statement.bindText(3, downloadEntity.url);
                statement.bindText(4, downloadEntity.userAgent);
                String referrer = downloadEntity.referrer;
                if (referrer == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, referrer);
                }
                statement.bindText(6, downloadEntity.mimeType);
                statement.bindText(7, downloadEntity.name);
                statement.bindText(8, downloadEntity.destination);
                // The status column receives text, not a number: statusToString converts the
                // status with the help of the converter object.
                statement.bindText(9, DownloadStatusCodec.statusToString(this.converter, downloadEntity.status));
                String reason = downloadEntity.reason;
                if (reason == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, reason);
                }
                Long systemId = downloadEntity.systemId;
                if (systemId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, systemId.longValue());
                }
                statement.bindLong(12, downloadEntity.receivedBytes);
                statement.bindLong(13, downloadEntity.totalBytes);
                statement.bindLong(14, downloadEntity.startTime);
                statement.bindLong(15, downloadEntity.endTime);
                String fileUri = downloadEntity.fileUri;
                if (fileUri == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, fileUri);
                }
                // Boolean flags are stored as integers; for example, paused true writes 1 and
                // false writes 0.
                statement.bindLong(17, downloadEntity.paused ? 1L : 0L);
                statement.bindLong(18, downloadEntity.deleted ? 1L : 0L);
                statement.bindLong(19, downloadEntity.duration);
                Long remainingTime = downloadEntity.remainingTime;
                if (remainingTime == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, remainingTime.longValue());
                }
                Integer jobId = downloadEntity.jobId;
                if (jobId == null) {
                    statement.bindNull(21);
                } else {
                    // The Integer job id widens to long for bindLong, so a value such as 42 is
                    // stored as 42 in an integer column.
                    statement.bindLong(21, jobId.intValue());
                }
                statement.bindLong(22, downloadEntity.incognito ? 1L : 0L);
                return;
            }
            // Every variant other than 0 lands here. The bindings match case 0 exactly, so only
            // the query text from createQuery tells the two adapters apart.
            default: {
                DownloadEntity downloadEntity = (DownloadEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(downloadEntity, "entity");
                statement.bindLong(1, downloadEntity.id);
                statement.bindLong(2, downloadEntity.createdAt);
                statement.bindText(3, downloadEntity.url);
                statement.bindText(4, downloadEntity.userAgent);
                String referrer = downloadEntity.referrer;
                if (referrer == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, referrer);
                }
                statement.bindText(6, downloadEntity.mimeType);
                statement.bindText(7, downloadEntity.name);
                statement.bindText(8, downloadEntity.destination);
                statement.bindText(9, DownloadStatusCodec.statusToString(this.converter, downloadEntity.status));
                String reason = downloadEntity.reason;
                if (reason == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, reason);
                }
                Long systemId = downloadEntity.systemId;
                if (systemId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, systemId.longValue());
                }
                statement.bindLong(12, downloadEntity.receivedBytes);
                statement.bindLong(13, downloadEntity.totalBytes);
                statement.bindLong(14, downloadEntity.startTime);
                statement.bindLong(15, downloadEntity.endTime);
                String fileUri = downloadEntity.fileUri;
                if (fileUri == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, fileUri);
                }
                statement.bindLong(17, downloadEntity.paused ? 1L : 0L);
                statement.bindLong(18, downloadEntity.deleted ? 1L : 0L);
                statement.bindLong(19, downloadEntity.duration);
                Long remainingTime = downloadEntity.remainingTime;
                if (remainingTime == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, remainingTime.longValue());
                }
                Integer jobId = downloadEntity.jobId;
                if (jobId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, jobId.intValue());
                }
                statement.bindLong(22, downloadEntity.incognito ? 1L : 0L);
                return;
            }
        }
    }

    /**
     * The 22 column names and placeholders line up one to one with bind's indexes, and only the
     * first placeholder, the id, is wrapped in nullif.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // OR ABORT makes a constraint violation cancel this statement and report an error.
                return "INSERT OR ABORT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // A plain INSERT uses SQLite's default conflict resolution, which is ABORT, so a
                // constraint violation is reported the same way as in variant 0.
                return "INSERT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
