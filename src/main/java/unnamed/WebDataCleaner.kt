// The interface WebViewDataCleaner implements (the WebView database's saved HTTP-auth data); no file calls through it, so its
// members are the ones the implementer overrides.
package unnamed

interface WebDataCleaner {
    suspend fun clear()

    suspend fun clearDatabase(): Any?

    suspend fun updateRecord(host: String, realm: String, username: String, password: String)
}
