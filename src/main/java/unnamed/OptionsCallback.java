// Named only by ConfigHolder2 (the type of its options field and constructor argument); no file shows more of it.
package unnamed;

public interface OptionsCallback {
}
