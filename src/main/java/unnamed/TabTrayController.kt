package unnamed

/** The tab tray bean the browser window injects. */
interface TabTrayController
