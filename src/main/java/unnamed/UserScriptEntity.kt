package unnamed

/** A row of the user_script table (userscript/db UserScriptDatabase), run in rank order. */
data class UserScriptEntity(
    @JvmField val id: Long = 0,
    @JvmField val script: String,
    @JvmField val isEnabled: Boolean,
    @JvmField var rank: Int,
)
