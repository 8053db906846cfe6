// Named only by SwitchingProvider kind 12 that no file creates (it hands the value back as it is); no file shows more of it.
package unnamed;

public final class CachedValue {
}
