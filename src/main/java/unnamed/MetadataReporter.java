package unnamed;

/** The crash-metadata reporter as the start code takes it (CrashMetadataReporter); nothing is called through the type. */
public interface MetadataReporter {
}
