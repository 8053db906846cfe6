// BrowserSuspendLambda kind 14 names its first value TabSession; its creator (BrowserCredentialTask kind 0) passes a
// RequestHolder (the creator's type wins). The body's `tabs` is the holder's value (the list of tabs it
// restores in order); a top-level `tabs` extension would capture BrowserActivity.tabs() calls elsewhere, so it is left.
package unnamed

typealias TabSession = RequestHolder
