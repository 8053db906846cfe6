package unnamed

/** The Koin type of the action sets' store (ActionRepositoryImpl); also the repository the project builds its
 * toolbars with (PreferenceRepository: TabBar's, read as DeleteItemAction kind 24's actionRepository). */
interface ActionRepository : PreferenceRepository
