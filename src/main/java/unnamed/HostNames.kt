package unnamed

/** A host as SubscriptionDownloader reports it: trimmed and lower case; no host gives an empty string. */
object HostNames {
    @JvmStatic
    fun normalize(host: String?): String = host?.trim()?.lowercase() ?: ""
}
