// Named only by DependencyResolver's default kind (a Koin lookup); no file calls a member of it.
package unnamed;

public interface DataStoreAccess {
}
