// The domain_rule rows as a Room flow (DomainRuleProvider.allRules): re-queried whenever the table changes, each row read
// the way DomainRuleStore, the DAO that DomainRuleDatabase makes, reads it.
package unnamed

import kotlinx.coroutines.flow.Flow

fun DomainRuleDao.allStream(): Flow<List<DomainRuleEntity>> {
    val store = this as DomainRuleStore
    return QueryFlows.createFlow(store.db, false, arrayOf("domain_rule")) { connection ->
        connection.prepare("SELECT * FROM domain_rule").use { statement ->
            val rows = ArrayList<DomainRuleEntity>()
            while (statement.step()) rows.add(store.readRow(statement))
            rows
        }
    }
}
