package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads one file's row for a file listing on the caller's (I/O) dispatcher: a FileItem with the
 * file's type, length and modification time, not marked as the parent entry. Kind 1 is the only
 * kind any caller creates (FileListFragment's listing in ResumableBlock, the parent entry in
 * CoroutineTask4).
 */
public final class FileItemLoader extends TaggedItem implements fl2<Object, Object, Object> {
    public final File file;
    public final byte kind;

    public FileItemLoader(File file, Continuation completion, byte kind) {
        super(2, completion);
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((FileItemLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FileItemLoader(this.file, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g87.M(result);
        File file = this.file;
        return new FileItem(file, file.isFile(), file.isDirectory(), file.length(), file.lastModified(), false);
    }
}
