package unnamed

/** A redirect rule's target: the resource name and its priority (the rule's "resource:priority"; no number counts as 0). */
data class RedirectResource(val resource: String, val priority: Int)
