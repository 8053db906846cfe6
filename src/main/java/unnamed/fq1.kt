// Stands for Crashlytics' FileStore (Firebase Crashlytics is not on the class path): the session file store that
// TextViews kind 1 keeps and persistSessionId is handed; no member of it is called.
package unnamed

interface fq1
