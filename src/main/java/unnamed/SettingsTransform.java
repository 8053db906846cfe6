// Named only by MarkerValue's header: Firebase Crashlytics' settings-JSON transform under a made-up name. Its one
// member (fromJson, building Crashlytics settings) moved to build-tools/library-kinds (decision 51); no file calls it.
package unnamed;

public interface SettingsTransform {
}
