// Named only by DialogChoiceListener kind 0 that no file creates (the ranged-int flag whose value the dialog confirms); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface RangedIntFlag {
}
