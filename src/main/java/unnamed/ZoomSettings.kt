package unnamed

/** The injected zoom settings: [defaultZoom] is the text zoom a web page resets to. */
interface ZoomSettings {
    val defaultZoom: Int
}
