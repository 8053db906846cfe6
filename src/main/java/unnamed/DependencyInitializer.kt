// Koin's ComponentCallbacks.inject() lazy initializer (org.koin.android.ext.android.inject), as the settings fragments' `by lazy` fields call it: by index instead of by type.
package unnamed

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The bean of [index]'s type in [owner]'s Koin on first read. No built code reads the settings
 * fragments' indexed lazies (11 to 22) and nothing names their types, so the table is empty; a
 * read fails as Koin does for an unknown bean.
 */
class DependencyInitializer(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = owner.getKoin().get(types.getValue(index), qualifier, parameters)

    private companion object {
        val types: Map<Int, KClass<*>> = emptyMap()
    }
}
