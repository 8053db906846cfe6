// DomainRuleRepository's Room query blocks (Room 2.7's generated lambdas, kinds 11 and 14 as that file names them),
// reading rows through the domain_rule DAO's own readRow (DomainRuleStore).
package unnamed

import androidx.sqlite.SQLiteConnection

/** Kind 11: every domain_rule row (DomainRuleRepository.all). */
class RoomFlowCallables(private val kind: Int, private val dao: DomainRuleDao) : (SQLiteConnection) -> List<DomainRuleEntity> {
    override fun invoke(connection: SQLiteConnection): List<DomainRuleEntity> =
        connection.prepare("SELECT * FROM domain_rule").use { statement ->
            val rows = ArrayList<DomainRuleEntity>()
            while (statement.step()) rows.add((dao as DomainRuleStore).readRow(statement))
            rows
        }
}

/** Kind 14: the rule stored for one domain, or null (DomainRuleRepository.lookup). */
class RoomQueryBlocks(private val kind: Int, private val host: String, private val dao: DomainRuleDao) : (SQLiteConnection) -> DomainRuleEntity? {
    override fun invoke(connection: SQLiteConnection): DomainRuleEntity? =
        connection.prepare("SELECT * FROM domain_rule WHERE domain = ? LIMIT 1").use { statement ->
            statement.bindText(1, host)
            if (statement.step()) (dao as DomainRuleStore).readRow(statement) else null
        }
}

/** An allow pattern in the view model's list (AdBlockCollector): its row id and compiled pattern. */
class ElementNode3(@JvmField val id: Int, @JvmField val pattern: CompiledPattern)
