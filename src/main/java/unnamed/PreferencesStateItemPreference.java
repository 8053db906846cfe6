// Named only by DialogActionListener's default kind that no file creates (the flag row's preference); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface PreferencesStateItemPreference {
}
