package unnamed

/**
 * The downloads list filter: DownloadsDao.searchIn selects rows by its ordinal (all, image/ types,
 * video/ types, application/pdf, everything else), and FilterViewState keeps the current one.
 */
enum class MimeCategory {
    ALL,
    IMAGE,
    VIDEO,
    PDF,
    OTHER,
}
