package unnamed

/**
 * A row of the domain_rule table (adblock/db DomainRuleDatabase). The four domain sets are stored
 * through DomainRuleCodec; the engine reads three of them as exceptions, allowed and blocked. The rule
 * dialog edits them in place (DomainRuleDialog's four rule states 1-4 = noop, block, allow, disabled).
 */
data class DomainRuleEntity(
    @JvmField val domain: String,
    @JvmField val createdAt: Long,
    @JvmField var updatedAt: Long,
    @JvmField var noopDomains: Set<String>,
    @JvmField var blockDomains: Set<String>,
    @JvmField var allowDomains: Set<String>,
    @JvmField var disabledDomains: Set<String>,
) {
    @JvmField val exceptions: List<String> = noopDomains.toList()
    @JvmField val allowed: List<String> = allowDomains.toList()
    @JvmField val blocked: List<String> = blockDomains.toList()

    /** A rule for [domain] with no stored row yet (AppWidgetCoroutine kind 2 binds it when the store holds none): all four sets empty. */
    constructor(domain: String, now: Long = System.currentTimeMillis()) : this(domain, now, now, emptySet(), emptySet(), emptySet(), emptySet())

    /** The four sets under DomainSettingsDialog's names (its domain list is their union). */
    @JvmField val genericDomains: Set<String> = noopDomains
    @JvmField val specificDomains: Set<String> = disabledDomains
    @JvmField val allowedDomains: Set<String> = allowDomains
    @JvmField val blockedDomains: Set<String> = blockDomains

    fun getDomain() = domain
}
