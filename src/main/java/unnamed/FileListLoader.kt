package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// suspend 函数；仅当前目录条目的创建切换到 IO 调度器
class FileListLoader(
    val owner: FileListFragment,
    val host: FileListFragment?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The Java callers launch it as a coroutine block and pass null in the middle (the continuation slot of the
    // compiled lambda), so the list and its refresh layout are the owner's own.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // 调用 refreshFiles 获取文件列表
        val files = owner.refreshFiles() as List<*>

        // 如果当前目录不是根目录，先为当前目录创建一个条目置于列表开头
        val currentDir = owner.currentDir
        val rootDir = owner.rootDir

        if (currentDir != rootDir) {
            val adapter = owner.adapter
            val parentFile = owner.currentDir
            // 在 IO 调度器上创建条目
            val parentEntry = withContext(Dispatchers.IO) {
                // Only the entry creation runs on IO, while refreshFiles above runs on the
                // caller's dispatcher.
                FileEntryTask(15, null, parentFile).run()
            }
            // 合并：[parentEntry] + files
            val combined = listOf(parentEntry) + files
            // The TitleUpdater variant is variant*2+1 here and variant*2 below. For example,
            // variant 1 gives 3 here and 2 there.
            adapter.submitList(combined, TitleUpdater(owner, host ?: owner, (variant * 2 + 1).toByte()))
        } else {
            owner.adapter.submitList(files, TitleUpdater(owner, host ?: owner, (variant * 2).toByte()))
        }
    }
}
