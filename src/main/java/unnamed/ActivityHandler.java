// Named only by SafeModeFragment (its clearBrowsingDataHandler Koin lazy, SafeModeInjector kind 3); the fragment calls
// it through DefaultActivityHandler.handle(activity), a type in no file.
package unnamed;

public interface ActivityHandler {
}
