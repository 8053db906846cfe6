// ShareFragment's two lazies (kinds 0/2 beside the action set, 1/3 beside the action list; nothing reads them): the
// Callback2 of the fragment's Koin scope, the look-up its constructors make next to each delegate.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShareFragmentSupplier implements Function0 {
    public final ShareFragment fragment;
    public final byte kind;

    public ShareFragmentSupplier(ShareFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(Callback2.class), null, null);
    }
}
