// The help bean under the name SettingsActivity's help item casts the HelpLauncher look-up to; launch(activity) opens the
// help for that screen. No file shows its implementation.
package unnamed;

public interface HelpProvider extends HelpLauncher {
}
