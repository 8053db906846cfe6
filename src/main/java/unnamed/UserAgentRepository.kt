package unnamed

/** The user agent list's owner: cacheProvider gives the settings directory user_agents.json lives in. */
class UserAgentRepository(val cacheProvider: FileDirectoryProvider)
