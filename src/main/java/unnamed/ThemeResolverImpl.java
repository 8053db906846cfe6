// TabSearchFragment's name for the dialogs' theme resolver (resolveTheme): AccentColorResolver, as DefaultThemeResolver.
package unnamed;

public interface ThemeResolverImpl extends DefaultThemeResolver {
}
