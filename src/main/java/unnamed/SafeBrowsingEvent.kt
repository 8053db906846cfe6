package unnamed

/** A page in the web view [id] was flagged by Safe Browsing ([threatType]: WebViewClient.SAFE_BROWSING_THREAT_*). */
data class SafeBrowsingEvent(val id: Int, val threatType: Int)
