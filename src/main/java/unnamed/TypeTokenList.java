/*
 * Koin parameter holder that starts from the parameters an optional provider yields and answers
 * requests for TypeMarker with a state handle made from its stored class. Lookups for any other
 * key go to the normal holder.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class TypeTokenList extends ParametersHolder {
    public final KClass klass;

    public TypeTokenList(ObjectProvider objectProvider, KClass typeKey) {
        super(2, itemsOf(objectProvider));
        this.klass = typeKey;
    }

    private static ArrayList itemsOf(ObjectProvider objectProvider) {
        ParametersHolder parametersHolder;
        List list;
        // A null provider, a null result from it or a null items list all fall back to an empty
        // list; otherwise provide is called once and its items are turned into a mutable list.
        if (objectProvider != null && (parametersHolder = (ParametersHolder) objectProvider.provide()) != null && (list = parametersHolder.items) != null) {
            return ListUtils.toMutableList(list);
        }
        return new ArrayList();
    }

    @Override
    public final Object getOrNull(ClassKey key) {
        if (key.equals(Reflection.getOrCreateKotlinClass(TypeMarker.class))) {
            return StateHandles.create(this.klass);
        }
        return super.getOrNull(key);
    }
}
