package unnamed

/** A row of the user_script table (userscript/db UserScriptDatabase), run in rank order. */
data class UserScriptEntity(
    val id: Long = 0,
    val script: String,
    val isEnabled: Boolean,
    val rank: Int,
)
