package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Options of DispatchFunction's Koin definitions (singleOf options of LocaleManager2 and the other kinds below): kind picks the
 * definition, whose bean is then also bound to the interface it implements, so lookups by that
 * type reach the same instance. Kinds not listed bind nothing.
 */
public final class TypeBindingConfigurer extends AbstractCreator implements Function1 {
    public final int kind;

    public TypeBindingConfigurer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object definition) {
        BeanDefinition bean = (BeanDefinition) definition;
        switch (this.kind) {
            case 8:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(FeatureFlags.class)));
                break;
            case 20:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(ContextSource.class)));
                break;
            case 22:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(LocaleHandler.class)));
                break;
            case 24:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(IntentFactory.class)));
                break;
            case 26:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(InternalPageSource.class)));
                break;
            case 27:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(IntegrityListener.class)));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
