package unnamed

/**
 * The page-info dialog's events (BrowserActivity action 147): the page's title and URL; its link
 * actions (107-112) and image actions (119-124) run on the page URL.
 */
data class PageInfoEvent(val title: String, val url: String) : LinkEvent, ImageEvent {
    override val linkUrl: String get() = url
    override val imageUrl: String get() = url
}

/** A page known by its title only. */
data class TitleInfoEvent(val title: String) : BrowserEvent

/** A page known by its URL only; the dialog offers the image actions (119-124) on it. */
data class UrlInfoEvent(val url: String) : ImageEvent {
    override val imageUrl: String get() = url
}
