package unnamed

/**
 * The content mode a site rule gives a tab (BrowserActivity.applySiteSettings keeps the tab's own one while a rule
 * overrides it). Rules store it as a number; what each number shows is not in any file, so the mode is its value.
 */
data class ContentMode(val value: Int) {
    fun value(): Int = value

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ContentMode = ContentMode(value)
    }
}
