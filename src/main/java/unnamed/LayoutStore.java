// Named only by ServiceFactory kind(s) 10, 11 (the activity branch) that no file creates; members from those calls.
package unnamed;

public class LayoutStore {
}
