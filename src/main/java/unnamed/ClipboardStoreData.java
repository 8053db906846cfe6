// Named only by ServiceFactory kind(s) 2, 4, 5, 6 (the activity branch) that no file creates; members from those calls.
package unnamed;

public class ClipboardStoreData implements ClipboardLazyHolder {
    public FileLogger thumbnailLoader;
    public DataStore thumbnailStore;
    public FileUriProvider thumbnailCache;
    public Object tabListStore;
    public SelectionConfig selectionStore;
}
