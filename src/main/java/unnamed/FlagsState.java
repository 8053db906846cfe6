// The flags screen's state type: MixedContentModePreference implements it; PreferenceAction and DialogActionListener3 hand it to FlagsFragment. No file calls a member through the type, so it declares none.
package unnamed;

public interface FlagsState {
}
