/*
 * Suspendable task bound to a FileListFragment and a file name. For kind 0 it creates an empty
 * file under the fragment's currentDir, and for any other kind it creates a directory there.
 * invoke builds a fresh copy of the same kind through create and runs it at once with Unit, so
 * each invocation starts clean. Both branches throw if currentDir is still unset, return the
 * Boolean from createNewFile or mkdirs, and let any Throwable escape with its original type.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CreateFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects file creation and every other value selects directory creation; create keeps 0 but
     * turns any other kind into 1.
     */
    public final int kind;
    public final FileListFragment fragment;
    public final String fileName;

    public CreateFileContinuation(FileListFragment fragment, String fileName, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Both branches do the same thing, because the kind is carried into the copy by
                // create.
                return ((CreateFileContinuation) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CreateFileContinuation) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new CreateFileContinuation(this.fragment, this.fileName, continuation, 0);
            default:
                return new CreateFileContinuation(this.fragment, this.fileName, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // Creates an empty file in the current directory.
                        CoroutineUtils.throwOnFailure(obj);
                        // A null currentDir is reported as an uninitialized property named
                        // currentDir rather than as a plain null pointer.
                        File file = this.fragment.currentDir;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                            throw null;
                        }
                        // Creates the directory chain first so that createNewFile does not fail on
                        // a missing folder. createNewFile returns false, not an error, when the
                        // file already exists.
                        file.mkdirs();
                        File directory = this.fragment.currentDir;
                        if (directory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                            throw null;
                        }
                        // Resolves fileName against the directory. Example: currentDir /a/b with
                        // fileName x.txt targets /a/b/x.txt, and only /a/b is ensured above.
                        return FilePathsKt.resolve(directory, this.fileName).createNewFile();
                    }
                default:
                    {
                        // Creates a subdirectory in the current directory.
                        CoroutineUtils.throwOnFailure(obj);
                        File file = this.fragment.currentDir;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                            throw null;
                        }
                        // mkdirs also creates any missing parents and returns false when the
                        // directory already exists.
                        return FilePathsKt.resolve(file, this.fileName).mkdirs();
                    }
            }
        } catch (Throwable throwable) {
            // Any failure, including the one raised by throwOnFailure, reaches the caller
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
