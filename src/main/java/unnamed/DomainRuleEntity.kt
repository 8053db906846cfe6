package unnamed

/**
 * A row of the domain_rule table (adblock/db DomainRuleDatabase). The four domain lists hold the
 * stored TEXT as is (DaoInsertAdapter passes them through DomainRuleCodec.encode, which no file
 * declares yet); the engine reads three of them as lists, one domain a line.
 */
data class DomainRuleEntity(
    val domain: String,
    val createdAt: Long,
    val updatedAt: Long,
    val noopDomains: String,
    val blockDomains: String,
    val allowDomains: String,
    val disabledDomains: String,
) {
    @JvmField val exceptions: List<String> = domainLines(noopDomains)
    @JvmField val allowed: List<String> = domainLines(allowDomains)
    @JvmField val blocked: List<String> = domainLines(blockDomains)

    private fun domainLines(text: String) = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
}
