package unnamed

/** The bookmark store under the name its Kotlin callers cast to (one store, [BookmarkRepository]). */
typealias BookmarkRepositoryImpl = BookmarkRepository
