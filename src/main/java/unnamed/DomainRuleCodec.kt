package unnamed

/** Room type converter of domain_rule's four domain sets: one TEXT column each, one domain a line. */
class DomainRuleCodec {
    companion object {
        @JvmStatic
        fun encode(domains: Set<String>): String = domains.joinToString("\n")

        @JvmStatic
        fun parseDomains(text: String): Set<String> = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    }
}
