package unnamed

/** The type of the browser window's screenController field, which the window never assigns or reads. */
interface ScreenController
