// Named only by ProviderFactory3 kind 9 (created by ComposeContentLambda2, a library copy); members from that call.
package unnamed;

import kotlin.Lazy;

public final class SuspendHelper {
    public final Lazy lazyValue;

    public SuspendHelper(Lazy lazyValue) {
        this.lazyValue = lazyValue;
    }
}
