// The name CollectorCoroutine uses for a member SearchEngineFragment holds under another name (SearchEngineList.save is a member).
package unnamed

/** The fragment's repository lazy (SearchEngineSupplier kind 0, the Koin ShortcutRepository). */
val SearchEngineFragment.repository: Any?
    get() = repositoryLazy.value

/** SearchEngineListActivity's name for the engine list fragment: the one fragment that lists the engines. */
typealias SearchEngineListFragment = SearchEngineFragment
