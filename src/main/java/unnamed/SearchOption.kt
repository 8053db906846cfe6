package unnamed

/** The downloads search option as DelegatingHolder2 reads it (b60.g.value): AppPreferences.recordSearchOption. */
class SearchOption {
    val value: Boolean get() = AppPreferences.recordSearchOption.get()
}
