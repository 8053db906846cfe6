package unnamed

/**
 * A row of the domain_rule table (adblock/db DomainRuleDatabase). The four domain lists hold the
 * stored TEXT as is (DaoInsertAdapter passes them through DomainRuleCodec.encode, which no file
 * declares yet).
 */
data class DomainRuleEntity(
    val domain: String,
    val createdAt: Long,
    val updatedAt: Long,
    val noopDomains: String,
    val blockDomains: String,
    val allowDomains: String,
    val disabledDomains: String,
)
