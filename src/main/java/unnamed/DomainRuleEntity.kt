package unnamed

/**
 * A row of the domain_rule table (adblock/db DomainRuleDatabase). The four domain sets are stored
 * through DomainRuleCodec; the engine reads three of them as exceptions, allowed and blocked.
 */
data class DomainRuleEntity(
    @JvmField val domain: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val noopDomains: Set<String>,
    @JvmField val blockDomains: Set<String>,
    @JvmField val allowDomains: Set<String>,
    @JvmField val disabledDomains: Set<String>,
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
