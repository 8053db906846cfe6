package unnamed

/**
 * The kinds of host pattern that HostPattern builds from a pattern with '*' wildcards and matches
 * against a host: the whole host, its end, its start, a part of it, or several parts in order.
 */
sealed class HostMatcher

class ExactMatcher(@JvmField val value: String) : HostMatcher()

class SuffixMatcher(@JvmField val value: String) : HostMatcher()

class PrefixMatcher(@JvmField val value: String) : HostMatcher()

class ContainsMatcher(@JvmField val value: String) : HostMatcher()

/** The pattern and its non-empty pieces between the '*'s, which must appear in the host in order. */
class PartsMatcher(@JvmField val value: String) : HostMatcher() {
    @JvmField
    val parts: List<String> = value.split('*').filter { it.isNotEmpty() }
}
