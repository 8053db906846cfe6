package unnamed

import android.content.Context
import android.webkit.WebViewDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 线程：实现 WebDataCleaner 接口，内部协程在 IO/Main 线程切换
class WebViewDataCleaner(
    @JvmField
    val context: Context,
    val settings: SettingsHolder3,
) : WebDataCleaner {

    // 在 IO 调度器上执行清理任务
    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            WebViewCleanerTask(this@WebViewDataCleaner, null, 0).run()
        }
    }

    /** ResumableBlock kind 9's record store: the HTTP-auth record writer over [getDatabase]. */
    val store: CleanerStoreImpl get() = CleanerStoreImpl(this)

    // 从 SettingsStore 获取或延迟创建 WebViewDatabase 实例；isEnabled() 为假时返回 null
    fun getDatabase(): WebViewDatabase? {
        val settingsStore = settings as SettingsStore
        // When disabled, no database instance is created and callers get null.
        if (settingsStore.isEnabled()) {
            return settingsStore.getOrCreate("database") {
                WebViewDatabase.getInstance(context)
            } as WebViewDatabase
        }
        return null
    }

    // 在 IO 调度器上获取 WebViewDatabase，为空时返回 false，否则在主线程对其执行 ExportItem 任务
    override suspend fun clearDatabase(): Any? {
        // Task variant 1 looks up the database, and variant 0 in clear() does the cleanup.
        val database = withContext(Dispatchers.IO) {
            WebViewCleanerTask(this@WebViewDataCleaner, null, 1).run()
        } as WebViewDatabase? ?: return false
        // Main.immediate runs at once without a redispatch when already on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            ExportItem(28, null, database).run()
        }
    }

    // 切换到 IO 调度器执行记录更新
    override suspend fun updateRecord(
        host: String,
        realm: String,
        username: String,
        password: String,
    ) {
        // This suspends until the task finishes, so callers see the record update completed.
        withContext(Dispatchers.IO) {
            RecordUpdateTask(this@WebViewDataCleaner, host, realm, username, password, null).run()
        }
    }
}
