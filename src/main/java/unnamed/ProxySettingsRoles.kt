// Named only by CompatWrapper.kt's tag-29 constructor (registry, dialog, options), which no file calls; no file shows
// more of them than the three types.
package unnamed

/** The registry CompatWrapper's tag-29 constructor is handed; no member of it is called. */
class ProxyRegistry

/** The dialog CompatWrapper's tag 29 keeps as its delegate; no member of it is called. */
class ProxyDialog

/** The options CompatWrapper's tag-29 constructor is handed; no member of it is called. */
class ProxyOptions
