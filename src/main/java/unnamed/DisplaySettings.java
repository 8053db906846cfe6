// Named only by DependencyResolver2 kind 4 (ReadingListFragment's "launcher" lazy, which no line reads); no file shows more of it.
package unnamed;

public class DisplaySettings {
}
