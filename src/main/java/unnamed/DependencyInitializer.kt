// Koin's ComponentCallbacks.inject() lazy initializer (org.koin.android.ext.android.inject), as the settings fragments' `by lazy` fields call it: by index instead of by type.
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The settings fragments' table of the same initializer as InjectedValueProvider (Injector.kt):
 * no built code reads their indexed lazies (11 to 22) and nothing names their types, so it has
 * none; a read fails as Koin does for an unknown bean.
 */
class DependencyInitializer(owner: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?, index: Int) :
    InjectedValueProvider(owner, qualifier, parameters, index)
