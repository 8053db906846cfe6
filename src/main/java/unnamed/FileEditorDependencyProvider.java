package unnamed;

import android.content.ClipboardManager;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

/**
 * Mode 0 resolves the ClipboardManager (the editor's clipboardManager) from the activity's Koin scope, and any other mode resolves
 * AppScope. The lookup runs again on every invoke().
 */
public final class FileEditorDependencyProvider extends AbstractCreator implements Supplier2 {
    public final byte mode;
    public final FileEditorActivity activity;

    public FileEditorDependencyProvider(FileEditorActivity activity, byte mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        FileEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                return ViewUtils.getKoinScope(activity).get(ReflectionHelper.createClass(ClipboardManager.class), null, null);
            default:
                return ViewUtils.getKoinScope(activity).get(ReflectionHelper.createClass(AppScope.class), null, null);
        }
    }

}
