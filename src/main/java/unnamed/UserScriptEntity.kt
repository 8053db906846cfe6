package unnamed

/** A row of the user_script table (userscript/db UserScriptDatabase), run in rank order. */
data class UserScriptEntity(
    @JvmField val id: Long = 0,
    @JvmField var script: String,
    @JvmField val isEnabled: Boolean,
    @JvmField var rank: Int,
) {
    /** The editor's save (BrowserTaskContinuation2 kind 1) names the rank sortOrder. */
    var sortOrder: Int
        get() = rank
        set(value) {
            rank = value
        }

    /** The row with the id its insert returned, as the editor's save keeps it (an Int id). */
    fun copy(id: Int): UserScriptEntity = copy(id = id.toLong(), script = script)
}
