package unnamed

/**
 * The user agents of settings/user_agents.json (a Koin single), which the application's start reads
 * through UserAgentLoader; the web settings screen lists them for the user_agent preference.
 */
class UserAgentCollection(private val loader: UserAgentLoader) : MutableList<UserAgentEntry> by ArrayList() {

    /** A failed read yields no agents (UserAgentLoader); the list is replaced only after reading. */
    suspend fun load() {
        val agents = loader.load()
        clear()
        addAll(agents)
    }
}
