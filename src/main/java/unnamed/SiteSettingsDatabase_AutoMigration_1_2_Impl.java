package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The site/db SiteSettingsDatabase's automatic step from version 1 to 2: the "audio" permission
 * column is added to settings, DEFAULT for the rows already there (the default the version 2
 * schema keeps for it alone).
 */
public final class SiteSettingsDatabase_AutoMigration_1_2_Impl extends Migration {
    public final int kind;

    public SiteSettingsDatabase_AutoMigration_1_2_Impl(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `settings` ADD COLUMN `audio` TEXT NOT NULL DEFAULT 'DEFAULT'");
    }
}
