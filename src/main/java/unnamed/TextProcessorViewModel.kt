package unnamed

import android.content.ComponentName

/**
 * The set of text-processing apps that TextProcessorFragment lists and edits (the Koin MarkerSet bean
 * ComponentNameSet): refresh reads it back from storage, persist writes it.
 */
interface TextProcessorViewModel : MutableSet<ComponentName> {
    suspend fun refresh()

    suspend fun persist()
}

/** ComponentNameSet's name for the same type. */
typealias ComponentNameStore = TextProcessorViewModel
