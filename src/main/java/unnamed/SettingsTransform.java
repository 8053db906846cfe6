// Named only by MarkerValue's header: Firebase Crashlytics' settings-JSON transform under a made-up name. Its one
// member (fromJson, building Crashlytics settings) stands in build-tools/library-kinds; no file calls it.
package unnamed;

public interface SettingsTransform {
}
