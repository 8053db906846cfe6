// Named only by DialogActionListener's default kind that no file creates (the flag whose value is picked from a list); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface FlagItem {
}
