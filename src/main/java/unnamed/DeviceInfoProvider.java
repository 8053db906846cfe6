// Named only by the Java start path's Koin modules (AppModules; ExtraDefinitions kind 6); no file shows more of it.
package unnamed;

public class DeviceInfoProvider {
}
