package unnamed

/** The theme bean's type as the browser window injects it (ModuleLoader binds ThemeProvider as this too). */
interface ThemeStore
