// The member-less tab-files role AssetFileProvider implements (TabStorage is BrowserActivity's Koin
// session-store class). No file calls a member through it.
package unnamed

interface TabStorage2
