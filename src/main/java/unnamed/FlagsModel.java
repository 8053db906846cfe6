// The flags screen's model type (FlagsFragment's lazy, built by FlagsModelFactory kind 1); FlagsFragment reads it only
// through FlagsModelImpl, so it declares no member.
package unnamed;

public interface FlagsModel {
}
