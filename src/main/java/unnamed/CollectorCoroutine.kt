/*
 * Runs one of two actions on a search engine fragment, chosen by kind. Kind 3 resets preferences
 * by selecting engine 0, turning the general setting off and committing. It then clears and saves
 * the view model, runs a repository task on the IO dispatcher and finally a UI task on the main
 * dispatcher. Any other kind only saves the view model.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class CollectorCoroutine(
    private val argSearchEngineFragment: SearchEngineFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (fragment, the compiled lambda's continuation slot, kind). */
    constructor(argSearchEngineFragment: SearchEngineFragment, completion: Continuation<*>?, kind: Int) : this(argSearchEngineFragment, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind == 3) {
            val preferences = AppPrefs.current()
            preferences.engineStore.select(0)
            val settings = preferences.general
            settings.enabled = false
            preferences.commit()
            argSearchEngineFragment.viewModel.clear()
            argSearchEngineFragment.viewModel.save()
            val repository = argSearchEngineFragment.repository
            // Each withContext suspends until its block completes, so the UI task starts only
            // after the repository task has returned.
            withContext(Dispatchers.IO, RepositoryTask(repository, null, 29))
            withContext(Dispatchers.Main, UiTask(argSearchEngineFragment, null, 20))
        } else {
            argSearchEngineFragment.viewModel.save()
        }
    }
}
