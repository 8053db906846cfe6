package unnamed

/**
 * The app's input-dialog builder that Koin binds as [UrlGroupViewModel] (ModuleLoader branch 10);
 * its callers fetch it and call no member on it.
 */
class UrlGroupHolder() : UrlGroupViewModelImpl {
    /** WebTab's layout state is made as UrlGroupHolder(0) and switched on at once; no file reads more of it. */
    @JvmField
    var enabled = false

    constructor(flags: Int) : this()
}
