package unnamed

/**
 * A user_script row as DatabaseQueryCoroutine builds it (script, is_enabled, id, rank) and the script
 * editor and BrowserDataCoroutine read and change it: the code, its enabled flag, the int id (0 for a
 * script never stored) and its rank.
 */
data class UserScript(
    @JvmField var code: String = "",
    @JvmField val enabled: Boolean = true,
    @JvmField val id: Int = 0,
    @JvmField var order: Int = 0,
) {
    /** EditScriptActivity's names: the script's text, its metadata, and a copy with other text. */
    val content: String get() = code

    val info: UserScriptMetadata get() = UserScriptMetadata.parse(code)

    fun copy(content: String): UserScript = copy(code = content)
}
