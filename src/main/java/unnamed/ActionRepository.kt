package unnamed

/** The Koin type of the action sets' store (ActionRepositoryImpl). */
interface ActionRepository
