// Named only by ActionProvider.getContent(), which calls nothing through it; no file shows more of it.
package unnamed;

public interface ActionContent {
}
