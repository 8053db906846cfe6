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
public final class BindingConfigurer extends AbstractCreator implements Function1 {
    public final int kind;

    public BindingConfigurer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object definition) {
        BeanDefinition bean = (BeanDefinition) definition;
        switch (this.kind) {
            case 16:
                // The internal logger: every Notifier the code is handed is cast to AdBlockEngine.
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(Notifier.class)));
                break;
            case 20:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(Monitor.class)));
                break;
            case 22:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(StartupReporter.class)));
                break;
            case 23:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(AppServices.class)));
                break;
            case 25:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(StartupTask.class)));
                break;
            case 26:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(Tracker.class)));
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(ThemeResolver.class)));
                break;
            case 27:
                bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), ClassResolver.resolveClass(IntentHandler.class)));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
