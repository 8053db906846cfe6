// Named only by ImageViewHelper kind 6 (DomainPatternParser's option scratch), which starts primary at EMPTY before
// parseOptions fills it; no file reads the marker or shows more of it.
package unnamed

enum class InitialState { EMPTY }
