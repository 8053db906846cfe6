// Koin's ComponentCallbacks.inject() (org.koin.android.ext.android.inject) and its lazy initializer, as BrowserActivity's field initializers call them: by index instead of by type.
package unnamed

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * inject(owner, qualifier, parameters, index, mode): a lazy (mode 1 = SYNCHRONIZED, Koin's default) that looks the
 * bean of the index's type up in the owner's Koin scope on first read. The index -> type table holds what the window
 * tells of each index: 2 is read in onCreate to create the download side early,
 * 6 is the application scope in the window's other versions, 9 and 14 are the file chooser holder and the history
 * recorder the tabs' clients read (3, the permission manager, is looked up by type with the window as parameter);
 * 5 is the ad-block engine the tabs' clients and the URL handler read as ResourceInterceptor (windowModule builds the
 * BrowserViewModel of the window, which the lookup hands in as the parameter). The other indices are never read and
 * nothing names their type, so they have none; reading one fails as Koin does for an unknown bean.
 */
object Injector {
    private val types: Map<Int, KClass<*>> = mapOf(
        2 to DownloadStore::class, 5 to ResourceInterceptor::class, 6 to AppScope::class, 9 to FileChooserCallbackHolder::class, 14 to HistoryRecorder::class,
    )

    @JvmStatic
    fun inject(owner: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?, index: Int, mode: Int): Lazy<Any> =
        lazy(LazyThreadSafetyMode.entries[mode - 1], InjectedValueProvider(owner, qualifier, parameters, index, types))
}

/**
 * Koin's inject() initializer: the bean of [index]'s type in [owner]'s scope (none of the window's indices 24 has a type);
 * with no parameters given, the owner is the parameter (definitions that take none ignore it).
 */
open class InjectedValueProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val index: Int,
    private val types: Map<Int, KClass<*>> = emptyMap(),
) : () -> Any {
    override fun invoke(): Any = ViewUtils.getKoinScope(owner).get(types.getValue(index), qualifier, parameters ?: { parametersOf(owner) })
}

/** The window's second table of the same initializer (indices 26 to 29, none of them read or typed). */
class ScopedValueProvider(owner: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?, index: Int) :
    InjectedValueProvider(owner, qualifier, parameters, index)

/**
 * BrowserActivity's own `by lazy` initializers of its layout (0), window (1), theme (2) and insets (3) states. Their
 * bodies and the states' types are in no file, and the window never reads these lazies, so there is
 * nothing to build: a read fails with the kind named.
 */
class BrowserLazyInitializer(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no initializer for ${owner.javaClass.simpleName}'s lazy state $kind")
}
