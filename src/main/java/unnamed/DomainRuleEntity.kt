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
) : java.io.Serializable { // the rule dialog's argument (DomainRuleDialog's "domainRule", a Bundle value)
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

    /**
     * The add dialog's names for the same four sets (saveDomainRule: its three toggle buttons, then any other id),
     * in the order the rule rows' toggle shows them (RuleAdapter: noop, block, allow buttons; none checked = disabled).
     */
    var otherRule: Set<String>
        get() = noopDomains
        set(value) { noopDomains = value }
    var scriptRule: Set<String>
        get() = blockDomains
        set(value) { blockDomains = value }
    var popupRule: Set<String>
        get() = allowDomains
        set(value) { allowDomains = value }
    var cookieRule: Set<String>
        get() = disabledDomains
        set(value) { disabledDomains = value }
}
