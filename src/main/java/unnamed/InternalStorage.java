// Named only by SafeModeFragment (its internalStorage Koin lazy, SafeModeInjector kind 0); no file calls a member of it.
package unnamed;

public interface InternalStorage {
}
