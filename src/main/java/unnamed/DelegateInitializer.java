// FilterDialogFragment's four lazies (fragment, 0-3; 0/1 from the no-argument constructor, 2/3 from the (url, title) one):
// each gives the Koin FragmentCreator of the fragment's scope, the lookup the constructor's next lines make to build the
// filterUrl/filterTitle argument binders. No file reads the lazies further.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class DelegateInitializer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public DelegateInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CoroutineUtils.scopeOf(this.fragment).get(ReflectionSupport.classOf(FragmentCreator.class), null, null);
    }
}
