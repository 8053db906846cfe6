// Named only by LookupRequest's options slot, which calls nothing through it; no file shows more of it.
package unnamed;

public interface LookupOptions {
}
