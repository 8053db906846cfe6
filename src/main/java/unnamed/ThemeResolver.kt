// Named by TabSearchFragment, TabSwitcherDialog and TabSwitcherDialog2 as the type of their Koin-injected theme resolver;
// they call resolveTheme/resolveStyle(Configuration) on its implementations (ThemeResolverImpl, DefaultThemeResolver),
// which no file holds, so the type has no members of its own.
package unnamed

interface ThemeResolver
