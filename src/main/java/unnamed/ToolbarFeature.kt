package unnamed

/** The toolbar feature the browser window records as its home trigger source. */
interface ToolbarFeature
