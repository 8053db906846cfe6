package unnamed

/** The positive words of a history search: in title or url, in title only, in url only. */
data class AdvancedSearchQuery(
    val keywords: List<String>,
    val titleKeywords: List<String>,
    val urlKeywords: List<String>,
)
