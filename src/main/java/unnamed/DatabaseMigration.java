package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A version step of adblock/db's kc3 databases, by kind: 2 = DynamicRuleDatabase 1 to 2, 3 =
 * FilterEntityDatabase 4 to 5 (between FilterEntityMigration's steps). No file holds the older
 * schemas, so the step changes no table.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int kind) {
        super(kind == 2 ? 1 : 4, kind == 2 ? 2 : 5);
        this.kind = kind;
    }

    public DatabaseMigration(int kind, DefaultConstructorMarker marker) {
        this(kind);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
