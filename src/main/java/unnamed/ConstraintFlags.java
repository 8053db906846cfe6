// Statics under one renamed holder: indexKey stands for org.koin.core.definition.BeanDefinitionKt.indexKey (the key a
// Koin module files a definition under; ComponentRegistry.register).
package unnamed;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class ConstraintFlags {
    private ConstraintFlags() {
    }

    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }

    /** A view model's androidx viewModelScope as its own type (DialogConfirmListener's site-list saves). */
    public static androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope viewModelScope(StateViewModel viewModel) {
        return (androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope) androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
