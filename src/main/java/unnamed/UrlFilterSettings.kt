package unnamed

/** The URL filter's settings group: whether the general filter is on. */
interface UrlFilterSettings {
    fun isGeneralEnabled(): Boolean
}
