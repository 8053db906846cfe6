package unnamed

/** The bookmark store under the name its Kotlin callers cast to (decision 46: one store, [BookmarkRepository]). */
typealias BookmarkRepositoryImpl = BookmarkRepository
