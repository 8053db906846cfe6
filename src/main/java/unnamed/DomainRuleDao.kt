package unnamed

/** DAO of the domain_rule table, as DomainRuleDatabase declares it; DomainRuleStore runs it. */
interface DomainRuleDao {
    suspend fun insert(entity: DomainRuleEntity): Long

    suspend fun upsert(entity: DomainRuleEntity)

    suspend fun delete(entity: DomainRuleEntity): Int

    suspend fun getAll(): List<DomainRuleEntity>

    suspend fun get(domain: String): DomainRuleEntity?

    suspend fun count(): Int

    companion object {
        /** The table's type converter, as the generated DAO holds it (BrowserTaskLambda2 kind 0 reads it there). */
        @JvmField
        val codec = DomainRuleCodec()
    }
}
