// Named only by DialogChoiceListener kind 1 that no file creates (the list flag whose value the dialog confirms); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface ListFlag {
}
