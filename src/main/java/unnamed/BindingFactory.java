package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * RequestLogFragment's lazy (kind 0 from the no-argument constructor, 1 from the other): the request
 * log store (RequestLogStore) from the fragment's Koin scope, which RequestLogWorker reads through
 * lazyBinding to query and collect the log.
 */
public final class BindingFactory implements Function0 {
    public final RequestLogFragment fragment;
    public final byte kind;

    public BindingFactory(RequestLogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoinScope(fragment).get(ClassRefs.of(RequestLogStore.class), null, null);
    }
}
