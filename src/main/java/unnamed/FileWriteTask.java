/*
 * Coroutine body that writes a string over the editor activity's edited file and resolves to TRUE
 * on success or FALSE on failure. invoke builds a fresh copy bound to the given continuation and
 * runs it at once with Unit. The copy writes content through a PrintWriter, closes it, and reports
 * the outcome as a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

import timber.log.Timber;

public final class FileWriteTask extends TaggedItem implements Function2<Object, Object, Object> {
    public final FileEditorActivity activity;
    public final String content;

    public FileWriteTask(FileEditorActivity fileEditorActivity, String str,
                         Continuation continuation) {
        super(2, continuation);
        this.activity = fileEditorActivity;
        this.content = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FileWriteTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object source) {
        FileWriteTask restricted =
                new FileWriteTask(this.activity, this.content, completion);
        return restricted;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resumption is rethrown here, before any file work.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            File fileFile = this.activity.editedFile;
            // A null editedFile throws the uninitialized-property exception named "file"; that
            // helper throws, so the throw null only ends the branch for the compiler.
            if (fileFile == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("file");
                throw null;
            }
            // Opening the writer creates the file or truncates it. If it cannot be opened, the
            // FileNotFoundException yields FALSE without a log line.
            PrintWriter printWriter = new PrintWriter(fileFile);
            try {
                printWriter.write(this.content);
                // PrintWriter hides write errors, so checkError flushes and its flag becomes an
                // IOException. That exception passes through closeFinally, which closes the
                // writer, and reaches the IOException catch, which logs it and returns FALSE.
                if (printWriter.checkError()) throw new IOException("Failed to write file");
            } catch (Throwable th) {
                CloseableKt.closeFinally(printWriter, th);
                throw th;
            }
            printWriter.close();
            return Boolean.TRUE;
        } catch (FileNotFoundException e2) {
            return Boolean.FALSE;
        } catch (IOException exception) {
            Timber.Forest.w(exception);
            return Boolean.FALSE;
        }
    }
}
