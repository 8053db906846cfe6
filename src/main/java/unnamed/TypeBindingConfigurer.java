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
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(FeatureFlags.class)));
                break;
            case 20:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(ContextSource.class)));
                break;
            case 22:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(LocaleHandler.class)));
                break;
            case 24:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(IntentFactory.class)));
                break;
            case 25:
                // FileCache (DispatchFunction): the directories under the types its consumers look them up by.
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(FileDirectoryProvider.class)));
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(j63.class)));
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(DirectorySource.class)));
                break;
            case 26:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(InternalPageSource.class)));
                break;
            case 27:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(IntegrityListener.class)));
                break;
            case 29:
                // The window's bookmark store (DefinitionBlock 2: BookmarkRepository), which the bookmark screens look up as
                // CacheSettings, as pagerModule binds it.
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(CacheSettings.class)));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
