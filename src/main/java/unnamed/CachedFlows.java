package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public abstract class CachedFlows {

    public static final Lazy cachedDispatcher;
    /** Named only by DefinitionFactory2 kind 1 (no creator), which reads it to initialise the class; no file sets it. */
    public static CachedFlowsState a;

    static {
        ElementFactory factory = new ElementFactory(15);
        cachedDispatcher = LazyKt.lazy(factory);
    }

    /**
     * With no builders, the shared cached Json is returned as is; otherwise a new Json is built
     * from it.
     */
    public static Json create(SerializersModule... requestBuilderArr) {
        int length = requestBuilderArr.length;
        Lazy dispatcher = CachedFlows.cachedDispatcher;
        if (length == 0) {
            return (Json) dispatcher.getValue();
        }
        return JsonKt.Json((Json) dispatcher.getValue(), new DispatchLambda(22, requestBuilderArr));
    }

    /** The shared Json (what create() returns with no builders), under the name its readers call. */
    public static Json getJson() {
        return (Json) CachedFlows.cachedDispatcher.getValue();
    }

    /** The shared Json, under AutocompleteSourceLoader's name for it. */
    public static Json format() {
        return getJson();
    }

    /** The shared Json, under SerialListParser's name for it. */
    public static Json cachedDispatcher() {
        return getJson();
    }
    // Named by DefinitionFactory2 kind 9 (ruling 110(e)): the shared Json with a registry's serializers
    // (RepositoryHolder's bookmark codec), the module taken from the SharedStateHolder.
    public static Json combine(SharedStateHolder registry) {
        return create(registry.toSerializersModule());
    }
    /** DefinitionFactory2 kind 1's form: ActionBindings' built registry (a StateBinder over the kind-13 SharedStateHolder). */
    public static Json combine(StateBinder registry) {
        return combine(registry.holder);
    }
}
