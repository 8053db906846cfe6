// Named only by DialogChoiceListener kinds 0 and 1 that no file creates (the callback that stores the confirmed flag value); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface FlagValueSetter {
}
