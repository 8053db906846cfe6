// Names that CollectorCoroutine uses for members SearchEngineFragment and SearchEngineList hold under other names.
package unnamed

/** The engine list's save, as SearchEngineFragment's move callback calls it (saveEngines). */
suspend fun SearchEngineList.save() = saveEngines()

/** The fragment's repository lazy (SearchEngineSupplier kind 0, the Koin ShortcutRepository). */
val SearchEngineFragment.repository: Any?
    get() = repositoryLazy.value
