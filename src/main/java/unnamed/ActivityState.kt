package unnamed

/** Where the browser window is in its start-up; it starts [INITIAL] (the only state the window names). */
enum class ActivityState {
    INITIAL
}
