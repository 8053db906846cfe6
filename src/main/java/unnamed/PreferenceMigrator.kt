/*
 * Passes a value through each source in order. Sources that accept the current value rewrite it
 * and queue their cleanUp in output, so later sources see earlier results.
 */
package unnamed

class PreferenceMigrator(
    private val sources: ArrayList<MigrationSource<*>>,
    private val output: ArrayList<suspend () -> Unit>
) {
    suspend fun migrate(value: Any?): Any? {
        return sources.fold(value) { acc, source ->
            @Suppress("UNCHECKED_CAST")
            source as MigrationSource<Any?>

            if (source.shouldMigrate(acc)) {
                output.add { source.cleanUp() }

                source.migrate(
                    SharedPreferencesStore(source.lazySharedPreferences.value, source.keys),
                    acc
                )
            } else {
                acc
            }
        }
    }
}
