package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The user agents of settings/user_agents.json (a Koin single), which the application's start reads
 * through UserAgentLoader; the web settings screen lists them for the user_agent preference.
 */
class UserAgentCollection private constructor(
    @JvmField val items: ArrayList<UserAgentEntry>,
    private val loader: UserAgentLoader,
) : MutableList<UserAgentEntry> by items {

    /** The list starts empty; items is the list itself, as the web settings' Java callers read it. */
    constructor(loader: UserAgentLoader) : this(ArrayList(), loader)

    /** A failed read yields no agents (UserAgentLoader); the list is replaced only after reading. */
    suspend fun load() {
        val agents = loader.load()
        clear()
        addAll(agents)
    }

    /**
     * Writes the list as it stands to settings/user_agents.json (the user agents screen runs it after each
     * change: AdapterSuspendLambda); UserAgentSaveCoroutine keeps the old file if the write fails.
     */
    suspend fun refreshItems() {
        val agents = toList()
        val repository = UserAgentRepository(KoinJavaComponent.get<FileCache>(FileCache::class.java))
        withContext(Dispatchers.IO) { UserAgentSaveCoroutine(repository, agents).invokeSuspend() }
    }
}
