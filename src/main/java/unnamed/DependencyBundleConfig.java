// Named only by ServiceFactory kind(s) 14 (the activity branch) that no file creates; members from those calls.
package unnamed;

public class DependencyBundleConfig implements DependencyLazyHolder {
    public HistoryRepository bundleStore;
    public TitleNormalizerSource bundleSettings;
}
