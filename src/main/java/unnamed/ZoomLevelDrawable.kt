package unnamed

/** The tab's text zoom in percent, shown as the zoom action's icon. */
class ZoomLevelDrawable(textZoom: Int) : TextIconDrawable(textZoom.toString())
