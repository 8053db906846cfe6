package unnamed

/** A page's full-screen custom view; while one is shown, the volume keys keep their default behaviour. */
interface CustomView
