// org.koin.core.component.KoinScopeComponent: the owner whose Koin scope DependencyProvider resolves its beans from
// (ViewUtils.componentOf returns that scope).
package unnamed;

import org.koin.core.component.KoinScopeComponent;

public interface ComponentScope extends KoinScopeComponent {
}
