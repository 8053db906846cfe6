package unnamed

/** The page fields a tab's stored data exposes: its URL and title, both settable. */
interface PageInfo {
    var url: String?
    var title: String?
}
