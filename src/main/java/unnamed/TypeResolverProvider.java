package unnamed;

public final class TypeResolverProvider extends AbstractCreator implements Supplier2 {
	public final byte kind;
	public final BlobDownloadDialog owner;

	public TypeResolverProvider(BlobDownloadDialog blobDownloadDialog, byte by) {
		super(0);
		this.kind = by;
		this.owner = blobDownloadDialog;
	}

	@Override
	public final Object create() {
		// Kinds 0 and 2 resolve FileNameFormatter (the dialog's formatter). Kind 1 and any other value resolve
		// RecentFilesStore (its recentFilesStore). All come from the owner's Koin scope.
		return switch (this.kind) {
			default -> UtilKt.getKoinScope(this.owner).get(KClassFactory.createClass(RecentFilesStore.class), null, null);
			case 1 -> UtilKt.getKoinScope(this.owner).get(KClassFactory.createClass(RecentFilesStore.class), null, null);
			case 2 -> UtilKt.getKoinScope(this.owner).get(KClassFactory.createClass(FileNameFormatter.class), null, null);
			case 0 -> UtilKt.getKoinScope(this.owner).get(KClassFactory.createClass(FileNameFormatter.class), null, null);
		};
	}
}
