// Named only by DispatchCallback2 kind 5 that no file creates (BerryApplication's Koin start, written out); members from those calls.
// Each one forwards to the Koin (org.koin.core) part it stands for; ints are the ordinal + 1 of Koin's enums (Level, Kind).
package unnamed

import android.app.Application
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey as koinIndexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** The KoinApplication being configured: its container and whether definitions may be overridden. */
class DiApplication(@JvmField val container: DiContainer, @JvmField val allowOverride: Boolean)

/**
 * Koin itself. [registry] is the instance registry, again read as a container whose own [registry] is the map of
 * index keys to instance factories.
 */
@OptIn(KoinInternalApi::class)
class DiContainer @JvmOverloads constructor(@JvmField val koin: Koin, @JvmField val registry: Any? = DiContainer(koin, koin.instanceRegistry.instances)) {
    @JvmField
    val logger: Any = DiLogger(koin.logger)

    fun loadModules(modules: List<DiModule>, allowOverride: Boolean) {
        koin.loadModules(modules.map { it.module }, allowOverride, false)
    }
}

/** Koin's Logger. */
class DiLogger(@JvmField val logger: Logger) {
    fun isLoggable(level: Int): Boolean = logger.isAt(Level.entries[level - 1])
}

/**
 * A Koin Module; [register] indexes a factory under the key of a secondary type, which Koin's indexSecondaryTypes
 * computes the same way (indexKey of the type, the definition's qualifier and its scope).
 */
@OptIn(KoinInternalApi::class)
class DiModule @JvmOverloads constructor(@JvmField val module: Module = Module()) {
    fun register(key: String, factory: SingletonFactory) {
        factory.factory.beanDefinition.secondaryTypes = factory.definition.secondaryTypes
        module.indexSecondaryTypes(factory.factory)
    }
}

/** androidContext's definition: every lookup returns the application. */
class ApplicationDefinition(@JvmField val application: Application) : Function2<Scope, ParametersHolder, Application> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Application = application
}

/** A scope qualifier. */
class ScopeQualifier(@JvmField val qualifier: Qualifier)

/** A bean definition in the root scope: primary type, definition, kind and the secondary types added later. */
class Definition(
    @JvmField val primaryType: KClass<*>,
    @JvmField val definition: Function2<Scope, ParametersHolder, Any?>,
    @JvmField val kind: Int,
) {
    @JvmField
    var secondaryTypes: List<KClass<*>> = emptyList()

    fun toBeanDefinition(): BeanDefinition<Any?> =
        BeanDefinition(RootScope.qualifier.qualifier, primaryType, null, definition, Kind.entries[kind - 1], secondaryTypes)
}

/** A single-instance factory and the definition it was made from. */
class SingletonFactory(@JvmField val factory: SingleInstanceFactory<Any?>, @JvmField val definition: Definition)

@OptIn(KoinInternalApi::class)
object FactoryBuilder {
    /** Makes the definition's single-instance factory and indexes it under its primary type in the module. */
    @JvmStatic
    fun createSingleton(definition: Definition, module: DiModule): SingletonFactory {
        val factory = SingleInstanceFactory(definition.toBeanDefinition())
        module.module.indexPrimaryType(factory)
        return SingletonFactory(factory, definition)
    }
}

/** kotlin.collections plus(element). */
object ListOps {
    @JvmStatic
    fun plus(list: List<KClass<*>>, element: KClass<*>): List<KClass<*>> = list + element
}

/** Koin's indexKey. */
object IndexKeys {
    @JvmStatic
    fun indexKey(type: KClass<*>, qualifier: Qualifier?, scope: ScopeQualifier): String = koinIndexKey(type, qualifier, scope.qualifier)
}

/** kotlin.collections listOf(vararg). */
object Lists {
    @JvmStatic
    fun of(elements: Array<DiModule>): List<DiModule> = elements.asList()
}
