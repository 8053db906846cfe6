// ResourceListFragment's two lazy dependencies, looked up in the fragment's Koin scope: kind 0 its RemoteApi, else the DialogBindingFactory its edit dialog uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceFragmentInitializer implements Function0 {
    public final ResourceListFragment fragment;
    public final int kind;

    public ResourceFragmentInitializer(ResourceListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(RemoteApi.class), null, null);
        }
        return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(DialogBindingFactory.class), null, null);
    }
}
