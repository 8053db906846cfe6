package unnamed;

/**
 * The favicon service as the list screens and dialogs ask Koin for it: BrowserModuleInstaller binds
 * ThumbnailOwner under this type (registerFaviconServices). The adapters only hand it on to the
 * favicon loading coroutines; no caller calls a member on it.
 */
public interface ShortcutRepository extends TabClickListener {
}
