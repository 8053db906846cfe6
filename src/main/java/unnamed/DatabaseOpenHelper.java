/*
 * Wraps a lazily created OpenedDatabase held in lazyDatabase, whose factory is given this helper.
 * getWritableDatabase forces creation on its first call. close and setWriteAheadLoggingEnabled act
 * on the database only if it already exists, so neither of them ever opens it.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper implements DatabaseOpenHelperApi {
  public final DatabaseCallback callback;
  public final Context context;
  public final String databaseName;
  public boolean writeAheadLoggingEnabled;
  public final boolean isEphemeral;
  public final ExtraProperty lazyDatabase;
  public final boolean useNoBackupDirectory;

  public DatabaseOpenHelper(Context context, String databaseName, DatabaseCallback callback, boolean useNoBackDirectory, boolean isEphemeral) {
    this.context = context;
    this.databaseName = databaseName;
    this.callback = callback;
    this.useNoBackupDirectory = useNoBackDirectory;
    this.isEphemeral = isEphemeral;
    ServiceFactory factory = new ServiceFactory(this, (byte) 8);
    this.lazyDatabase = new ExtraProperty(factory);
  }

  @Override
  public final void close() {
    ExtraProperty property = this.lazyDatabase;
    // If the database was never created there is nothing to close, and calling getValue here would
    // create it just to close it.
    if (property.isInitialized()) {
      ((OpenedDatabase) property.getValue()).close();
    }
  }

  @Override
  public final ReflectionCache getWritableDatabase() {
    return ((OpenedDatabase) this.lazyDatabase.getValue()).getDatabase(true);
  }

  @Override
  public final String getDatabaseName() {
    return this.databaseName;
  }

  @Override
  public final void setWriteAheadLoggingEnabled(boolean enabled) {
    ExtraProperty property = this.lazyDatabase;
    if (property.isInitialized()) {
      ((OpenedDatabase) property.getValue()).setWriteAheadLoggingEnabled(enabled);
    }

    // The flag is recorded whether or not the database exists yet. The factory holds this helper,
    // so it can read the flag.
    this.writeAheadLoggingEnabled = enabled;
  }
}
