package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * FilterEntityDatabase's (version 7) version steps in the order its _Impl lists them: kind 0 = 3 to
 * 4, then DatabaseMigration(3) 4 to 5, kind 1 = 5 to 6, kind 2 = 6 to 7. No file holds the older
 * schemas, so the steps change no table.
 */
public final class FilterEntityMigration extends Migration {
    public final int kind;

    public FilterEntityMigration(int kind) {
        super(kind == 0 ? 3 : kind + 4, kind == 0 ? 4 : kind + 5);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
