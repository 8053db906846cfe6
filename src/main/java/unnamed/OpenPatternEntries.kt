package unnamed

/**
 * OpenPatternEntry with its fields given by name, as OpenUrlPatternDialog copies an entry (a Java
 * constructor takes no named arguments): the all-fields constructor, whose [seen] bits mark the
 * fields given (all seven by default).
 */
fun OpenPatternEntry(
    entryId: Int,
    pattern: String?,
    enabled: Boolean,
    matchPattern: Boolean,
    closeTab: Boolean,
    openType: LaunchMode?,
    intent: String?,
    seen: Int = 127,
): OpenPatternEntry = OpenPatternEntry(seen, entryId, pattern, enabled, matchPattern, closeTab, openType, intent)
