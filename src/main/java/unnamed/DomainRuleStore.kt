/*
 * Maps rows of the domain_rule table to DomainRuleEntity and back, for the insert, upsert, update
 * and delete SQL handed to EntityDao. The domain column identifies a row: the UPDATE and DELETE
 * statements match on it, and key supplies it. Each of the four domain sets is kept in one TEXT
 * column through DomainRuleCodec, so bindRow and readRow must agree on that encoding.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room 2.7 implementation of [DomainRuleDao], made by DomainRuleDatabase_Impl; keyed by domain. */
class DomainRuleStore(db: RoomDatabase) : DomainRuleDao, EntityDao<DomainRuleEntity>(
    db,
    "INSERT OR ABORT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)",
    "INSERT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)",
    "UPDATE `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?",
    "DELETE FROM `domain_rule` WHERE `domain` = ?",
    9, 7,
) {
    override fun bindRow(statement: SQLiteStatement, entity: DomainRuleEntity) = with(entity) {
        // Binds in the INSERT column order: domain, created_at, updated_at, then the noop, block,
        // allow and disabled sets. A set {"a.com", "b.com"} becomes the text "a.com\nb.com".
        bindArgs(statement, arrayOf(domain, createdAt, updatedAt, DomainRuleCodec.encode(noopDomains), DomainRuleCodec.encode(blockDomains),
            DomainRuleCodec.encode(allowDomains), DomainRuleCodec.encode(disabledDomains)))
    }

    /**
     * Identifies the row by its domain, the column that the UPDATE and DELETE statements match in
     * their WHERE clause.
     */
    override fun key(entity: DomainRuleEntity): Any = entity.domain

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // Reads columns by name, not position. Each !! throws if a text column is NULL. An empty
        // text gives an empty set, because parseDomains drops blank lines.
        DomainRuleEntity(text("domain")!!, long("created_at"), long("updated_at"), DomainRuleCodec.parseDomains(text("noop_domains")!!),
            DomainRuleCodec.parseDomains(text("block_domains")!!), DomainRuleCodec.parseDomains(text("allow_domains")!!),
            DomainRuleCodec.parseDomains(text("disabled_domains")!!))
    }

    override suspend fun getAll(): List<DomainRuleEntity> = list("SELECT * FROM domain_rule")

    /**
     * LIMIT 1 on the key column yields the one stored rule for the domain, or null when none is
     * stored.
     */
    override suspend fun get(domain: String): DomainRuleEntity? = first("SELECT * FROM domain_rule WHERE domain = ? LIMIT 1", domain)

    /**
     * COUNT(*) is read as a long and narrowed to Int.
     */
    override suspend fun count(): Int = long("SELECT COUNT(*) FROM domain_rule").toInt()
}
