/*
 * Coroutine body with three variants chosen by kind, each returning one property of the file open
 * in a FileEditorActivity. Kind 0 returns the name, kind 1 the length as a size string, and any
 * other kind the last-modified time as yyyy-MM-dd HH:mm:ss text. h builds a fresh instance through
 * o and runs its q with Unit. q rethrows a failed incoming result before reading the file.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.text.format.Formatter;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FileEditorInfoLoader extends mz4 implements y32 {
    public final int kind;
    public final FileEditorActivity activity;

    public FileEditorInfoLoader(FileEditorActivity activity, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch(i) {
            case 0:
                // All three branches are the same; o copies kind into the new instance, so its q
                // picks the matching read.
                return ((FileEditorInfoLoader) o(completion, scope)).q(Unit.INSTANCE);

            case 1:

                return ((FileEditorInfoLoader)  o(completion, scope)).q(Unit.INSTANCE);
            default:

                return ((FileEditorInfoLoader)  o(completion, scope)).q(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        switch(kind) {
            case 0:
                return new FileEditorInfoLoader(this.activity, completion, 0);
            case 1:
                return new FileEditorInfoLoader(this.activity, completion, 1);
            default:
                return new FileEditorInfoLoader(this.activity, completion, 2);
        }
    }

    @Override
    public final Object q(Object obj) {
        int i = kind;
        FileEditorActivity activity = this.activity;
        switch(i) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                int mode = FileEditorActivity.MODE;
                return activity.getFile().getName();
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                int mode = FileEditorActivity.MODE;
                // Formatter.formatFileSize turns the byte count into a short human-readable size
                // using the activity's locale.
                return Formatter.formatFileSize(activity, activity.getFile().length());
            }
            default: {
                ResultKt.throwOnFailure(obj);
                int style = TimeUtils.DEFAULT_STYLE;
                int mode = FileEditorActivity.MODE;
                // lastModified gives milliseconds since the epoch, and 0 when the file does not
                // exist.
                return TimeUtils.formatWithPattern("yyyy-MM-dd HH:mm:ss", activity.getFile().lastModified());
            }
        }
    }
}
