package unnamed

/** A one-shot handler the browser window runs, and then drops, on the next back press. */
fun interface BackPressHandler {
    fun handle()
}
