// Named only by the Java start path's Koin modules (AppModules; ExtraDefinitions kind 6); no file shows more of it.
package unnamed;

/** AboutFragment's device-info lazy resolves it as AboutComponent. */
public class DeviceInfoProvider implements AboutComponent {
}
