package unnamed;

// Named only as a Koin-resolved constructor argument (IntegrityVerifier, ResolvedDependencies, BackupRestorer2; ServiceFactory4 kind 25 resolves it and drops it); none of them calls a member, so no file shows more of it.
public interface AppPaths2 {
}
