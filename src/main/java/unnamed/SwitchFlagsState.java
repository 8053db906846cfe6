// Named only by DialogActionListener3 kind 20 that no file creates (a switch flag's state); it is handed on to FlagsFragment, so no member is called.
package unnamed;

public interface SwitchFlagsState {
}
