package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

/**
 * ImportExportFragment's six lazy managers, resolved from the fragment's Koin scope (as PrivacyProvider does for the
 * privacy screen): the type of each mode is the one the fragment's accessor casts it to -- 0 AppController,
 * 2 AutoBackupManager, 3 SettingsFileManager, 4 HistoryFileManager. Modes 1 (bookmarkManager) and 5 (sessionManager)
 * are read by no file and no file shows their type: they give null. The lookup runs again on every invoke().
 */
public final class ManagerProvider extends AbstractCreator implements Supplier2 {
    public final byte mode;
    public final ImportExportFragment fragment;

    public ManagerProvider(ImportExportFragment fragment, byte mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(AppController.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(AutoBackupManager.class), null, null);
            case 3:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(SettingsFileManager.class), null, null);
            case 4:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(HistoryFileManager.class), null, null);
            default:
                return null;
        }
    }
}
