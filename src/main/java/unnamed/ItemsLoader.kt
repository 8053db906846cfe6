/*
 * Loads saved action items from a JSON file, or refreshes a TextProcessorFragment's list,
 * depending on which constructor built the instance. Each constructor sets only its own fields, so
 * load needs the repository constructor and run needs the presenter one. Touching the other
 * lateinit fields throws UninitializedPropertyAccessException.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber
import unnamed.IdPolymorphicSerializer as NothingSerializer2

/**
 * Built from a repository and a toolbar button, it loads the saved items (load); built from a
 * TextProcessorFragment and a kind, it refreshes that fragment's list (run).
 */
internal class ItemsLoader {
    private lateinit var repository: ToolbarDao
    private lateinit var source: ToolbarButton
    private lateinit var presenter: TextProcessorFragment
    private var kind: Int = 0

    constructor(
        repository: ToolbarDao,
        source: ToolbarButton,
    ) {
        this.repository = repository
        this.source = source
    }

    constructor(
        presenter: TextProcessorFragment,
        kind: Int,
    ) {
        this.presenter = presenter
        this.kind = kind
    }

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun load(): List<ActionItem> {
        val target = ToolbarDao.resolveFile(repository, source)
        val newFile = File("$target.new")
        val backupFile = File("$target.bak")

        // For a target path P, this checks P.bak and P.new before reading P itself.
        return try {
            // Recover from an interrupted atomic write before reading.
            if (backupFile.exists()) {
                // A leftover backup is passed to JsonFileStore.replace along with the target
                // before anything is read.
                JsonFileStore.replace(backupFile, target)
            }

            // A stale .new file is removed only when the target exists. If the delete fails, it is
            // only logged and loading continues.
            if (newFile.exists() && target.exists()) {
                if (!newFile.delete()) {
                    Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
                }
            }

            val stream = FileInputStream(target)

            stream.use {
                // Each entry is decoded with the polymorphic serializer and then mapped through
                // itemMapper into an ActionItem.
                repository.json.value.decodeFromStream(ListSerializer(NothingSerializer2), it)
                    .map(repository.itemMapper::toItem)
            }
        } catch (e: FileNotFoundException) {
            // A missing file yields an empty list without logging. I/O and decoding errors are
            // logged and also yield an empty list, so callers see a corrupt file the same way as
            // an empty one.
            emptyList()
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        } catch (e: SerializationException) {
            Timber.w(e)
            emptyList()
        }
    }

    suspend fun run() {
        if (kind == 2) {
            // DeleteItemAction serves as the suspend block run on the IO dispatcher. Its result is
            // submitted to the adapter after returning to the caller's context.
            val list = withContext(Dispatchers.IO, DeleteItemAction(presenter, null, 26))
            presenter.adapter.submitList(list)
        } else {
            // Any kind other than 2, including the default 0, refreshes through the view model.
            presenter.viewModel.refresh()
        }
    }
}
