package unnamed

/** The entry list screen's model (CoroutineTask4 kind 12 submits the adapter's entries to it): a ModelLoading. */
typealias EntryListModel = ModelLoading
