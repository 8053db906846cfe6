// Named only by ServiceFactory kind(s) 2, 4, 5, 6 (the activity branch) that no file creates; members from those calls.
package unnamed;

public interface ClipboardLazyHolder {
}
