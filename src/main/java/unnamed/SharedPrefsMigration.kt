package unnamed

import java.io.IOException

/** Coroutine that removes the migrated keys and deletes the preferences once they are empty. */
fun <T> removeKeysFromPrefs(migration: SharedPrefsMigrationConfig<T>): suspend () -> Unit = {
    val editor = migration.prefs.value.edit()
    val keys = migration.keys

    if (keys == null) {
        // With no key set given, every key is removed.
        editor.clear()
    } else {
        keys.forEach { editor.remove(it) }
    }

    if (!editor.commit()) {
        // A failed commit stops here, before the file is deleted or the keys are cleared.
        throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }

    val shouldDeleteSharedPrefs = migration.prefs.value.all.isEmpty()

    if (shouldDeleteSharedPrefs) {
        val appContext = migration.context

        if (appContext != null) {
            val prefsName = migration.name

            if (prefsName != null) {
                // The file is deleted only when both a context and a name are set.
                deleteSharedPrefs(appContext, prefsName)
            }
        }
    }

    keys?.clear()
}

/** Coroutine that runs [step] and returns its result. */
fun runMigrationTask(step: PendingMigration): suspend () -> Any? = {
    step.execute()
}
