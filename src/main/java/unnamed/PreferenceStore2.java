package unnamed;

/**
 * What the file list screen (file/ui/activity/FileListActivity, SwitchingProvider kind 7) looks up in
 * Koin for its first directory; PreferenceStoreImpl is the one it reads.
 */
public interface PreferenceStore2 {
}
