// Named only by the Java start path's Koin modules (DataModuleDefinitions kinds 7, 8, 11, 19, 20, 27, 28); no file shows more of them.
@file:Suppress("unused")

package unnamed

import android.content.Context

/** DataModuleDefinitions kind 7. */
class HistoryUpdater(private val repository: HistoryRepository, private val titles: TitleNormalizerSource)

/** DataModuleDefinitions kind 8; [environment] is the AppEnvironment bean. */
class HistoryManager(
    private val context: Context,
    private val environment: AppEnvironment,
    private val events: EventSink,
    private val store: DataStore,
    private val repository: HistoryRepository,
)

/** The app environment HistoryManager is built with (DataModuleDefinitions kind 8 looks it up). */
class AppEnvironment

/** DataModuleDefinitions kind 11. */
class HistoryQueries(private val repository: HistoryRepository)

/** DataModuleDefinitions kind 19. */
class PreferenceReader(private val source: PreferenceSource)

/** DataModuleDefinitions kind 20. */
class ReadingListReader(private val repository: ReadingListRepository)

/** DataModuleDefinitions kind 27. */
class SearchEngineSelector(private val config: ConfigSource, private val engines: SearchEngineList)

/** DataModuleDefinitions kind 28. */
class SearchEngineReader(private val engines: SearchEngineList)
