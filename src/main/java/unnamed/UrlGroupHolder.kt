package unnamed

/**
 * The app's input-dialog builder that Koin binds as [UrlGroupViewModel] (ModuleLoader branch 10);
 * its callers fetch it and call no member on it.
 */
class UrlGroupHolder : UrlGroupViewModelImpl
