// AppFileStore: the app's named-directory store FileCache under the name SyncedEntitiesWriter and FaviconSaver cast
// their directory source to: one thing under two names.
package unnamed

typealias AppFileStore = FileCache
