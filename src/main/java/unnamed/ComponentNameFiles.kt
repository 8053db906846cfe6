// ComponentNameSet's storage calls on its FileStore: the text-processor list in settings/text_processor.txt, one flattened
// ComponentName a line (the file ComponentListSaver and ComponentListExporter write and TextProcessorLoader reads).
package unnamed

import android.content.ComponentName
import java.io.File
import org.koin.core.context.GlobalContext

/** settings/text_processor.txt in the app's named directories (the Koin FileDirectoryProvider, as FileStore.getSettingsDir). */
private fun FileStore.textProcessorFile(): File =
    GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings").resolve("text_processor.txt")

/** The stored names in file order; blank or unreadable lines are skipped, and a missing file is an empty set. */
fun FileStore.readComponentNames(): Set<ComponentName> {
    val file = textProcessorFile()
    if (!file.exists()) return emptySet()
    return file.readLines().mapNotNullTo(LinkedHashSet()) { line ->
        line.trim().takeIf { it.isNotEmpty() }?.let { ComponentName.unflattenFromString(it) }
    }
}

/** persist's name for the project's writer of the same file (step 1): ComponentListSaver, under the set's mutex. */
suspend fun FileStore.writeComponentNames(names: ComponentNameSet) = ComponentListSaver(names)
