package unnamed;

import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;

/**
 * Options of DispatchFunction's Koin definitions (bind in singleOf's options): kind picks the
 * definition, whose bean is then also bound to the interface it implements, so lookups by that
 * type reach the same instance. Kinds not listed bind nothing.
 */
public final class SecondaryTypeConfigurer extends AbstractCreator implements Function1 {
    public final int kind;

    public SecondaryTypeConfigurer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object definition) {
        BeanDefinition bean = (BeanDefinition) definition;
        switch (this.kind) {
            case 11:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(LaunchFactory.class)));
                break;
            case 12:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(DataManager.class)));
                break;
            case 24:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(FragmentCreator.class)));
                // AddBookmarkDialog looks the same maker up as FragmentProvider.
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(FragmentProvider.class)));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
