// Named only by SharedConfig's static initializer (the class reference it creates first); no file shows more of it.
package unnamed;

public final class ConfigState {
}
