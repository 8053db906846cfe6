// Named only by BrowserSuspendLambda kinds 0 and 1 that no file creates; members from those calls: none (the key is only
// handed to the entry repository's loadEntries/saveEntries), so what identifies an entry list stays open.
package unnamed

interface EntryKey
