package unnamed;

/** The Koin type of CloudSyncRepository; no file calls a member through it. */
public interface CloudSyncSource {
}
