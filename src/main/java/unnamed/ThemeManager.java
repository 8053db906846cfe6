// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 23, built with no
// arguments, so no app scope); the theme dialogs apply a changed theme through it (ThemeApplier).
package unnamed;

public class ThemeManager extends ThemeApplier implements ThemeSource {
    public ThemeManager() {
        super(null);
    }
}
