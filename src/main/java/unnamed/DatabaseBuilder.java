/*
 * Collects the inputs for building a database as public mutable fields: context and name, two
 * executors, callback and type-converter lists, several flags, and migration steps with their
 * versions. Only addMigrations has behaviour; every other field is written directly by callers.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {

    public final Context context;

    public final String name;

    public dq0 configuration;

    public final ArrayList callbacks = new ArrayList();

    public final ArrayList openHelperCallbacks = new ArrayList();

    public Executor queryExecutor;

    public Executor transactionExecutor;

    public boolean writeAheadLoggingEnabled;

    public boolean allowMainThreadQueries;

    public final ModifierChain migrationContainer = new ModifierChain((byte) 29);

    public final void addMigrations(MigrationStep... steps) {
        for (MigrationStep step : steps) {
            // Both ends of every step go into pendingMigrations; as a LinkedHashSet it keeps
            // first-insertion order and drops repeats, so steps 1→2 and 2→3 record 1, 2, 3.
            this.pendingMigrations.add(Integer.valueOf((int) step.startVersion));
            this.pendingMigrations.add(Integer.valueOf((int) step.endVersion));
        }

        // The steps are then added to migrationContainer in argument order, taken from a copy of
        // the varargs array.
        MigrationStep[] copy = Arrays.copyOf(steps, steps.length);
        for (MigrationStep step : copy) {
            this.migrationContainer.add(step);
        }
    }

    /**
     * Declared after addMigrations, but as a field initializer it is set before the constructor
     * body runs, so addMigrations never finds it null.
     */
    public final LinkedHashSet pendingMigrations = new LinkedHashSet();

    public final LinkedHashSet migrationVersions = new LinkedHashSet();

    public final ArrayList typeConverters = new ArrayList();

    public boolean recreatingFromBackup;

    /**
     * Starts true, and nothing shown here clears it.
     */
    public boolean requireMigration = true;

    public final bo0 workDatabaseClass = lt4.a(WorkDatabase.class);

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
