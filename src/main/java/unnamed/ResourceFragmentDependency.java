// ResourceFragment's two lazy dependencies, looked up in the fragment's Koin scope: kind 0 its RemoteApi (getViewModel), else the UrlGroupViewModel its edit dialog uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceFragmentDependency implements Function0 {
    public final ResourceFragment fragment;
    public final byte kind;

    public ResourceFragmentDependency(ResourceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(RemoteApi.class), null, null);
        }
        return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
    }
}
