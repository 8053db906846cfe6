package unnamed;

/**
 * Resolves a download dependency from the Koin scope of the given fragment each time invoke runs.
 * kind picks the type.
 */
public final class ServiceLookup extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final DownloadDialogFragment koin;

    public ServiceLookup(DownloadDialogFragment downloadDialogFragment, byte b) {
        super(0);
        this.kind = b;
        this.koin = downloadDialogFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        DownloadDialogFragment koin = this.koin;
        // Kinds 0 to 3 and 4 to 7 map to the same four types in the same order. Any other kind,
        // negative ones included, falls through to the folder store. The dialog casts the third to FileNameResolver and
        // the fourth to RecentUriStore: those are looked up.
        switch (b) {
            case 0:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(DownloadRepository.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(DownloadStorage.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(FileNameResolver.class), null, null);
            case 3:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(RecentUriStore.class), null, null);
            case 4:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(DownloadRepository.class), null, null);
            case 5:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(DownloadStorage.class), null, null);
            case 6:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(FileNameResolver.class), null, null);
            default:
                return ViewUtils.getKoinScope(koin).get(ReflectionHelper.createClass(RecentUriStore.class), null, null);
        }
    }
}
