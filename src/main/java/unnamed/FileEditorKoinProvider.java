/*
 * Lazy provider bound to one FileEditorActivity. The kind, fixed at construction, picks which
 * class is looked up through CoroutineUtils.getScope on the activity. LambdaBase is initialised
 * with 0.
 */
package unnamed;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a dependency from the activity's scope on every provide call. Kind 0 yields
 * the ClipboardManager; any other kind yields AppScope.
 */
public final class FileEditorKoinProvider extends LambdaBase implements ObjectProvider {
    public final int kind;
    public final FileEditorActivity activity;

    public FileEditorKoinProvider(FileEditorActivity fileEditorActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = fileEditorActivity;
    }

    @Override
    public final Object provide() {
        Object instance;
        switch (this.kind) {
            case 0:
                // Both branches call get with null for the two trailing arguments, so only the
                // requested class differs. The result is returned without caching, and each
                // provide repeats the lookup.
                instance = CoroutineUtils.getScope(this.activity)
                        .get(Reflection.getOrCreateKotlinClass(android.content.ClipboardManager.class), null, null);
                break;
            default:
                instance = CoroutineUtils.getScope(this.activity)
                        .get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
                break;
        }
        return instance;
    }
}
