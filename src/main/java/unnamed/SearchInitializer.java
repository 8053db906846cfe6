// PreferenceSearchFragment's two lazy initializers (fragment, kind 0 for lazyPrimary, 1 for lazySecondary). No file reads
// either lazy or shows what it holds (the search's own loading, FragmentCoroutineBlock kind 1, is in no file either), so both give
// null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SearchInitializer implements Function0<Object> {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public SearchInitializer(androidx.fragment.app.Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
