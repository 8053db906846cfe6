// Named only by ItemProvider (the holder createItem builds and convertItem turns into a ConvertedItem; nothing
// implements or calls ItemProvider); no file shows more of it.
package unnamed;

public interface ChildHolder {
}
