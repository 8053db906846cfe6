// Named only by ModuleTypeFilter (a bean's secondary type) and DependencyResolver kind 0 (a Koin lookup); no file calls a member of it.
package unnamed;

public interface ThemeState {
}
