// Named only by DependencyHolder's repository slot, which calls nothing through it; no file shows more of it.
package unnamed;

public interface LocalStore {
}
