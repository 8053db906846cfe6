// The type FlagStore implements: the Koin secondary type that ModuleLoader binds the FlagStore single under (FlagStoreImpl).
package unnamed;

public interface FlagSource extends FlagStoreImpl {
}
