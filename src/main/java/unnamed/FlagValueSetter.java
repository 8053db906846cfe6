// Named only by DialogChoiceListener kinds 0 and 1 that no file creates (the callback that stores the confirmed flag value); FlagsFragment hands it the value.
package unnamed;

public interface FlagValueSetter {
    /** Stores the confirmed value (FlagsFragment.onRangedIntFlagConfirmed / onFlagListConfirmed). */
    void set(Object value);
}
