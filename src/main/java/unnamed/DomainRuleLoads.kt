package unnamed

import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The blocked-domain list's load (LoadBlocksContinuation): rules read on IO, sorted, handed to the list's adapter. */
object DomainRuleLoads {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun loadInto(adapter: ListDiffAdapter<*, *>?, order: SortOrder) {
        val rules = withContext(Dispatchers.IO) {
            KoinJavaComponent.get<DomainRuleDatabase>(DomainRuleDatabase::class.java).domainRuleDao().getAll()
        }
        (adapter as ListDiffAdapter<Any?, *>?)?.submitList(SortHelper.sort(SortHelper(4), rules, order) as List<Any?>)
    }
}
