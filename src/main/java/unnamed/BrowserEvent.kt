package unnamed

/**
 * What a context or tab-tray action runs for (BrowserActivity.handleContextAction). Subtypes carry
 * the page data an action reads: [LinkEvent] a link, [ImageEvent] an image.
 */
interface BrowserEvent {
    companion object {
        /** The tab tray's own gestures, which carry no page data. */
        @JvmField val TAB_TRAY_TAP: BrowserEvent = object : BrowserEvent {}
        @JvmField val TAB_TRAY_LONG_TAP: BrowserEvent = object : BrowserEvent {}
        @JvmField val TAB_TRAY_TOP_BAR: BrowserEvent = object : BrowserEvent {}
        @JvmField val TAB_TRAY_BOTTOM_BAR: BrowserEvent = object : BrowserEvent {}
    }
}

interface LinkEvent : BrowserEvent {
    val linkUrl: String
}

interface ImageEvent : BrowserEvent {
    val imageUrl: String
}

/** What a long press in a tab's page hit (BrowserActivity.onLongPress picks the action by it). */
sealed interface HitTarget : BrowserEvent

data class LinkHitTarget(override val linkUrl: String) : HitTarget, LinkEvent

data class ImageHitTarget(override val imageUrl: String) : HitTarget, ImageEvent

data class ImageLinkHitTarget(override val linkUrl: String, override val imageUrl: String) : HitTarget, LinkEvent, ImageEvent

object OtherHitTarget : HitTarget
