// Named only by DispatchCallback2 kind 25 that no file creates: the host read there as a ContextHost.
package unnamed;

public interface AccountListHost extends ContextHost {
}
