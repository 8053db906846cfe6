package unnamed

/**
 * Role that BrowserActivity lists among its supertypes and that a Koin definition (AppModules case
 * 24) adds as a secondary type; nothing calls through it.
 */
interface ContentListener
