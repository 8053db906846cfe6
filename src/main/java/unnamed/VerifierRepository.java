package unnamed;

// Named only by the Java start path's Koin modules (ExtraDefinitionBlock's IntegrityVerifier kind) and IntegrityVerifier's field; no file shows more of it.
public interface VerifierRepository {
}
