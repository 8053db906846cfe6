/*
 * A predicate over LauncherItem entries for a SelectApplicationFragment, with the test chosen by
 * kind. Kind 0 keeps apps whose package differs from the fragment's own package. Any other kind
 * keeps the entries that match the view model's query.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationFilter implements rk2 {
    public final byte kind;
    public final SelectApplicationFragment fragment;

    public ApplicationFilter(SelectApplicationFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object item) {
        byte kind = this.kind;
        boolean matches = true;
        SelectApplicationFragment fragment = this.fragment;
        LauncherItem entry = (LauncherItem) item;
        switch (kind) {
            case 0: {
                KProperty[] properties = SelectApplicationFragment.delegatedProperties;
                String packageName = entry.getComponentName().getPackageName();
                Context context = fragment.getContext();
                // Without a context the package name is compared with null, so a non-null package
                // name passes the filter.
                return !Intrinsics.areEqual(packageName, context != null ? context.getPackageName() : null);
            }
            default: {
                KProperty[] properties = SelectApplicationFragment.delegatedProperties;
                // An empty query keeps every entry; otherwise the package name or label must contain it
                return fragment.getViewModel().query.length() != 0
                        && !ks5.e0(entry.getComponentName().getPackageName(), fragment.getViewModel().query, true)
                        && !ks5.e0(entry.getLabel().toString(), fragment.getViewModel().query, true) ? false : matches;
            }
        }
    }
}
