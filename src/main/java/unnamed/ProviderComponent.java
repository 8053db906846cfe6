// Named only by ServiceFactory kind 25 (ProviderHolder.component), which no file creates; members from that call.
package unnamed;

public class ProviderComponent {
    /** The instance, made on first use; no file sets it. */
    public kotlin.Lazy<?> lazyInstance;
}
