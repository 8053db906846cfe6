package unnamed

import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The database writes that PositiveClickListener's confirm buttons start, launched on IO in the screen's scope. */
object ConfirmedWrites {
    /** Kind 0: the edited speed-dial entry, inserted or replaced. */
    @JvmStatic
    fun saveSpeedDial(scope: CoroutineScope, dao: SpeedDialDao, entry: SpeedDialEntity) {
        scope.launch(Dispatchers.IO) { dao.upsert(entry) }
    }

    /** Kind 11: every domain rule deleted through the DAO that ClickHandler kind 14's single delete uses. */
    @JvmStatic
    fun deleteAllDomainRules(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            val dao = KoinJavaComponent.get<DomainRuleDatabase>(DomainRuleDatabase::class.java).domainRuleDao()
            dao.getAll().forEach { dao.delete(it) }
        }
    }
}
