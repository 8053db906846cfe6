/*
 * A provider bound to an ImportExportFragment that looks up one dependency from the fragment's
 * scope on each provide() call. The class it looks up is chosen by the type fixed at construction.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

/**
 * type chooses what is resolved from the fragment's scope: 0 ThemeState, 1 AppScope, 2
 * SettingsBackup, 3 RestoreStep, any other DataStoreAccess.
 */
public final class DependencyResolver extends LambdaBase implements ObjectProvider {
    public final int type;
    public final ImportExportFragment fragment;

    public DependencyResolver(ImportExportFragment importExportFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = importExportFragment;
    }

    @Override
    public final Object provide() {
        // Each call does a fresh scope lookup, passing null for both extra arguments, and nothing
        // is cached here. Any type outside 0 to 3, negatives included, falls through to
        // DataStoreAccess.
        switch (this.type) {
            case 0:
                return CoroutineUtils.scope(this.fragment).get(ClassRefs.classOf(ThemeState.class), null, null);
            case 1:
                return CoroutineUtils.scope(this.fragment).get(ClassRefs.classOf(AppScope.class), null, null);
            case 2:
                return CoroutineUtils.scope(this.fragment).get(ClassRefs.classOf(SettingsBackup.class), null, null);
            case 3:
                return CoroutineUtils.scope(this.fragment).get(ClassRefs.classOf(RestoreStep.class), null, null);
            default:
                return CoroutineUtils.scope(this.fragment).get(ClassRefs.classOf(DataStoreAccess.class), null, null);
        }
    }
}
