package unnamed

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment

class SafeModeStorageLoader(private val type: Int, private val fragment: SafeModeFragment) {
    // Type 0 works on the bookmarks file, any other type on the tab file.
    suspend fun load(): Any? {
        val filename = if (type == 0) "bookmarks" else "tab"
        // The cast throws ClassCastException if internalStorage is another implementation.
        val file = (fragment.internalStorage.value as FileCache).getFile(filename)
        return describeFile(file)
    }
}
