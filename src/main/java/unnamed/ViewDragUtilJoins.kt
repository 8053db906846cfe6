// Library classes that ViewDragUtil names under other names: ContextThemeWrapper2 is androidx.appcompat's ContextThemeWrapper
// (createThemedContext wraps a context in a theme overlay and reads its themeResId).
package unnamed

typealias ContextThemeWrapper2 = androidx.appcompat.view.ContextThemeWrapper
