package unnamed

/** Told the URL a tab goes back to, before it goes back (SwitchLambda kind 5's back press; no file implements it). */
fun interface BackNavigationListener {
    fun onBack(tab: WebViewTab, url: String?)
}
