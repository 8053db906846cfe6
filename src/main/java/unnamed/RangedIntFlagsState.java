// Named only by DialogActionListener3 kind 18 that no file creates (a ranged-int flag's state); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface RangedIntFlagsState {
}
