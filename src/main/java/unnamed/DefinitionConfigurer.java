package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Options of DispatchFunction's Koin definitions (singleOf options of MimeTypeResolver and the other kinds below): kind picks the
 * definition, whose bean is then also bound to the interface it implements, so lookups by that
 * type reach the same instance. Kinds not listed bind nothing.
 */
public final class DefinitionConfigurer extends AbstractCreator implements Function1 {
    public final int kind;

    public DefinitionConfigurer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object definition) {
        BeanDefinition bean = (BeanDefinition) definition;
        switch (this.kind) {
            case 11:
                OptionDSLKt.binds(bean, CollectionsKt.listOf(ClassResolver.resolveClass(MimeTypeMapper.class)));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
