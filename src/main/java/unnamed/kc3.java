// Stands for androidx.room.RoomDatabase (its members under their renamed names forward to the real ones).
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class kc3 extends RoomDatabase {
    // The open helper, set once init has created it.
    public SupportSQLiteOpenHelper d;

    /**
     * Each override below returns one of e to i unchanged: e the invalidation tracker, f the open
     * helper for a configuration, g the auto-migrations, h the required spec classes and i the
     * type converters.
     */
    public abstract InvalidationTracker e();

    public abstract SupportSQLiteOpenHelper f(DatabaseConfiguration config);

    public abstract List g();

    public abstract Set h();

    public abstract Map i();

    // Only databases that clear their tables override this; the others never had it kept.
    public void d() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        // The library's init creates the open helper through createOpenHelper, so d can be filled
        // only after this call.
        super.init(configuration);
        d = getOpenHelper();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(config);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // g takes no argument, so the spec map the library passes is not read.
        return g();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void clearAllTables() {
        // Goes to d, which throws UnsupportedOperationException unless a subclass overrides it.
        d();
    }

    /**
     * a, c, p and l expose the library's main-thread check and transaction steps. Callers pair c
     * with l and call p before l to commit; without p, l rolls the transaction back.
     */
    public final void a() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }
}
