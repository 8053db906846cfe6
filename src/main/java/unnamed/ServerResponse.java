// Named only by ResponseHolder's response slot, which calls nothing through it; no file shows more of it.
package unnamed;

public interface ServerResponse {
}
