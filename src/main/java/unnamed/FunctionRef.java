// Stands for androidx.room.EntityDeleteOrUpdateAdapter: the delete / update adapters that the Room DAOs create as
// FunctionRef(kind) or FunctionRef(dao, kind) (the DAO argument is not kept). kind picks the table and statement:
// 0-2 request_log (DialogEnumAdapter), 3-5 settings (ContentSettingRepository), 9-11 speed_dial (SyncRepository);
// in each triple the delete, the update-or-abort and the upsert's plain update. The SQL follows the tables'
// CREATE statements (DatabaseSchemaHelper) and the bindings follow DaoInsertAdapter's for the same entities.
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * One instance serves one statement chosen by kind: createQuery and bind switch on the same value,
 * and bind must fill exactly the ? slots of the SQL that createQuery returns for that kind.
 */
public final class FunctionRef extends EntityDeleteOrUpdateAdapter {
    /**
     * Any kind without its own case reaches the default branches, which in both methods mean the
     * speed_dial plain update with seven slots.
     */
    public final byte kind;

    public FunctionRef(byte kind) {
        this.kind = kind;
    }

    /**
     * The DAO argument only selects this overload; the adapter keeps nothing but the kind.
     */
    public FunctionRef(Object dao, byte kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                // Deletes match on the key column alone, so bind fills just slot 1 for kinds 0, 3
                // and 9.
                return "DELETE FROM `request_log` WHERE `id` = ?";
            case 1:
                // Twelve SET slots plus the id in WHERE make thirteen parameters, which bind's
                // shared case for kinds 1 and 2 fills in order.
                return "UPDATE OR ABORT `request_log` SET `id` = ?,`created_at` = ?,`entry_type` = ?,`network_type` = ?,`duration` = ?,`line1` = ?,`line2` = ?,`line1_style` = ?,`line2_style` = ?,`page_url` = ?,`source` = ?,`options` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE `request_log` SET `id` = ?,`created_at` = ?,`entry_type` = ?,`network_type` = ?,`duration` = ?,`line1` = ?,`line2` = ?,`line1_style` = ?,`line2_style` = ?,`page_url` = ?,`source` = ?,`options` = ? WHERE `id` = ?";
            case 3:
                // The settings table is keyed by host text, not a numeric id.
                return "DELETE FROM `settings` WHERE `host` = ?";
            case 4:
                return "UPDATE OR ABORT `settings` SET `host` = ?,`created_at` = ?,`updated_at` = ?,`geolocation` = ?,`camera` = ?,`microphone` = ?,`javascript` = ?,`image` = ?,`popup` = ?,`audio` = ? WHERE `host` = ?";
            case 5:
                return "UPDATE `settings` SET `host` = ?,`created_at` = ?,`updated_at` = ?,`geolocation` = ?,`camera` = ?,`microphone` = ?,`javascript` = ?,`image` = ?,`popup` = ?,`audio` = ? WHERE `host` = ?";
            case 9:
                return "DELETE FROM `speed_dial` WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `speed_dial` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`icon_data` = ?,`rank` = ? WHERE `id` = ?";
            default:
                return "UPDATE `speed_dial` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`icon_data` = ?,`rank` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // The entity must be the kind's row type; any other object fails the cast.
                statement.bindLong(1, ((RequestLogEntity) entity).id);
                return;
            case 1:
            case 2: {
                RequestLogEntity row = (RequestLogEntity) entity;
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.createdAt);
                // Enums are stored by name, so a row's entry type and styles become text; renaming
                // a constant changes what later writes store for it.
                statement.bindText(3, row.entryType.name());
                // Nullable columns go through bindTextOrNull, so a null becomes SQL NULL.
                bindTextOrNull(statement, 4, row.networkType);
                statement.bindLong(5, row.duration);
                statement.bindText(6, row.line1);
                bindTextOrNull(statement, 7, row.line2);
                statement.bindText(8, row.line1Style.name());
                statement.bindText(9, row.line2Style.name());
                statement.bindText(10, row.pageUrl);
                bindTextOrNull(statement, 11, row.source);
                bindTextOrNull(statement, 12, row.options);
                // Slot 13 repeats the id for WHERE; since slot 1 writes that same id, the row
                // keeps its key.
                statement.bindLong(13, row.id);
                return;
            }
            case 3:
                statement.bindText(1, ((SiteSettings) entity).host);
                return;
            case 4:
            case 5: {
                SiteSettings row = (SiteSettings) entity;
                statement.bindText(1, row.host);
                statement.bindLong(2, row.createdAt);
                statement.bindLong(3, row.updatedAt);
                // Each of the seven permission columns stores the text that toSettingName gives
                // for the row's setting.
                statement.bindText(4, ContentSettingRepository.toSettingName(row.geolocation));
                statement.bindText(5, ContentSettingRepository.toSettingName(row.camera));
                statement.bindText(6, ContentSettingRepository.toSettingName(row.microphone));
                statement.bindText(7, ContentSettingRepository.toSettingName(row.javascript));
                statement.bindText(8, ContentSettingRepository.toSettingName(row.image));
                statement.bindText(9, ContentSettingRepository.toSettingName(row.popup));
                statement.bindText(10, ContentSettingRepository.toSettingName(row.audio));
                // Slot 11 is the WHERE host, the same value as the SET host.
                statement.bindText(11, row.host);
                return;
            }
            case 9:
                statement.bindLong(1, ((SpeedDialEntity) entity).id);
                return;
            default: {
                SpeedDialEntity row = (SpeedDialEntity) entity;
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.createdAt);
                statement.bindText(3, row.url);
                statement.bindText(4, row.title);
                // The icon blob is optional: a missing icon binds NULL, so the row still updates.
                if (row.iconData == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, row.iconData);
                }
                statement.bindLong(6, row.rank);
                // Slot 7 is the WHERE id, as in the request_log update.
                statement.bindLong(7, row.id);
            }
        }
    }

    /**
     * Binds SQL NULL for a null string and the text otherwise; both request_log update kinds use
     * it.
     */
    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** handle (one row's delete or update) under the names the DAOs' Room blocks call: PeriodicTaskLambda, PrefetchCoroutine. */
    public final void write(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // Both names run the same handle call, so write and load differ only in what callers name
        // them.
        handle(connection, entity);
    }

    public final void load(androidx.sqlite.SQLiteConnection connection, Object entity) {
        handle(connection, entity);
    }
}
