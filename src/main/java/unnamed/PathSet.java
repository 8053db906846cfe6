package unnamed;

// Named only by the Java start path's Koin modules (NetworkBeanFactory's CrashMetadataReporter kind) and CrashMetadataReporter's constructor; no file shows more of it.
public interface PathSet {
}
