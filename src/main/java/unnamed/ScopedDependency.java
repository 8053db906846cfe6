package unnamed;

// Named only by ProfileFragment's Koin look-ups (ServiceLocatorProvider2 kinds 1 and 4, its fileRepository lazy, which nothing reads); no file shows more of it.
public interface ScopedDependency {
}
