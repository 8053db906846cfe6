/*
 * Reads a list of items through ItemReader using the loader's context, then prepares and imports
 * each one with a single ItemImporter. A read failure is logged and ends the load with nothing
 * imported.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber

internal class ItemLoadSuspendLambda(
    private val engine: ItemLoader
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val ctx = engine.context
        val items = try {
            ItemReader(ctx).readList(ItemImporter::class.java) as List<*>
        } catch (ex: ClassCastException) {
            Timber.w(ex)
            return
        } catch (ex: IOException) {
            Timber.w(ex)
            return
        } catch (ex: IllegalArgumentException) {
            Timber.w(ex)
            return
        } catch (ex: IllegalStateException) {
            // A cancellation exception is an IllegalStateException. ensureActive rethrows it if
            // the scope is cancelled; otherwise it is logged like the other failures.
            if (ex is CancellationException) {
                scope.ensureActive()
            }
            Timber.w(ex)
            return
        }
        val importer = ItemImporter()
        for (element in items) {
            // Each element is cast to LoadedItem outside the try, so an element of another type
            // throws here instead of being logged.
            val item = element as LoadedItem
            prepareItem(ctx, item, ItemLambda(2, 5))
            importer.importItem(ctx, item)
        }
    }
}
