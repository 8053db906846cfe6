// Named only by ItemProvider.convertItem(), which calls nothing through it; no file shows more of it.
package unnamed;

public interface ConvertedItem {
}
