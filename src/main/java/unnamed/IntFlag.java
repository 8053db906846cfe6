// PreferenceUpdater's int-valued flag (its kinds other than 0): FlagsState is one.
package unnamed;

public interface IntFlag extends PreferenceSource {
}
